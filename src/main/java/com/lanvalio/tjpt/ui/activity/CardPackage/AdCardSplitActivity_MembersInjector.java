/*
 * Fills in an AdCardSplitActivity's fragment injector and CardPresenter for Dagger. It does this
 * by handing values from its two providers to the base-activity injector helpers, which assign the
 * inherited fields. The providers are fixed at construction and read again on each injection.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.CardPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdCardSplitActivity_MembersInjector implements MembersInjector<AdCardSplitActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<CardPresenter> presenterProvider;

  public AdCardSplitActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<CardPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to calling the constructor. It returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AdCardSplitActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<CardPresenter> presenterProvider) {
    return new AdCardSplitActivity_MembersInjector(fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(AdCardSplitActivity instance) {
    injectActivity(instance);
  }

  /**
   * Calls get() on each provider every time it runs. The fragment injector is assigned first, then
   * the presenter, with both stored on base-class fields.
   */
  public void injectActivity(AdCardSplitActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
