/*
 * Injects an AdCardUsePayActivity with a fragment injector and an AdCardPresenter for Dagger. Each
 * injection reads both providers captured at construction. It passes the values to the
 * base-activity helpers that own the fields.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.AdCardPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdCardUsePayActivity_MembersInjector implements MembersInjector<AdCardUsePayActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<AdCardPresenter> presenterProvider;

  public AdCardUsePayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<AdCardPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<AdCardUsePayActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<AdCardPresenter> presenterProvider) {
    return new AdCardUsePayActivity_MembersInjector(fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(AdCardUsePayActivity instance) {
    injectActivity(instance);
  }

  /**
   * Every call asks both providers again, so repeated injection may yield different presenter
   * instances if the binding is unscoped. The fragment injector is assigned before the presenter.
   */
  public void injectActivity(AdCardUsePayActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
