/*
 * Gives an InviteRecordActivity its fragment injector and CardPresenter for Dagger. It reads both
 * providers captured at construction and stores the values through the base-activity injector
 * helpers.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.CardPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InviteRecordActivity_MembersInjector implements MembersInjector<InviteRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<CardPresenter> presenterProvider;

  public InviteRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<CardPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory equivalent to the constructor. It returns the MembersInjector interface.
   */
  public static MembersInjector<InviteRecordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<CardPresenter> presenterProvider) {
    return new InviteRecordActivity_MembersInjector(fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(InviteRecordActivity instance) {
    injectActivity(instance);
  }

  /**
   * Each call asks both providers again. The fragment injector is assigned first, then the
   * presenter that initData later uses to load pages.
   */
  public void injectActivity(InviteRecordActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
