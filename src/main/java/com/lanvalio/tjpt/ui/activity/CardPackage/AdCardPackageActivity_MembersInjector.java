/*
 * Gives an AdCardPackageActivity its two dependencies for Dagger: a fragment injector and a
 * CardPresenter. Both are set through the shared base-activity helpers. The providers are kept
 * from construction, and each injection asks them for a value at that moment.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.CardPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdCardPackageActivity_MembersInjector implements MembersInjector<AdCardPackageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<CardPresenter> presenterProvider;

  public AdCardPackageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<CardPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory. It does the same as the constructor and lets callers hold the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<AdCardPackageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<CardPresenter> presenterProvider) {
    return new AdCardPackageActivity_MembersInjector(fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(AdCardPackageActivity instance) {
    injectActivity(instance);
  }

  /**
   * Both providers are read on every call, so a shared or a fresh presenter depends on how the
   * provider is bound. The fragment injector is set before the presenter.
   */
  public void injectActivity(AdCardPackageActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
