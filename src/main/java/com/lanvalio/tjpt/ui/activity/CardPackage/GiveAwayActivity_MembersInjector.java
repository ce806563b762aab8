/*
 * Injects a GiveAwayActivity with a fragment injector and a CardPresenter for Dagger. Values are
 * taken from providers captured at construction and assigned through the base-activity helpers.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.CardPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GiveAwayActivity_MembersInjector implements MembersInjector<GiveAwayActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<CardPresenter> presenterProvider;

  public GiveAwayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<CardPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor. It hands back the MembersInjector interface.
   */
  public static MembersInjector<GiveAwayActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<CardPresenter> presenterProvider) {
    return new GiveAwayActivity_MembersInjector(fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(GiveAwayActivity instance) {
    injectActivity(instance);
  }

  /**
   * Both providers are read anew on each call. The fragment injector is set before the presenter.
   */
  public void injectActivity(GiveAwayActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
