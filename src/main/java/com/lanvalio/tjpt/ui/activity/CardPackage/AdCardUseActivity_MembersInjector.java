/*
 * Supplies an AdCardUseActivity with a fragment injector and an AdCardPresenter, not the
 * CardPresenter used by several sibling screens. Both values come from providers captured at
 * construction. The base-activity helpers store them on the inherited fields.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.AdCardPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdCardUseActivity_MembersInjector implements MembersInjector<AdCardUseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<AdCardPresenter> presenterProvider;

  public AdCardUseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<AdCardPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory equivalent to the constructor. It exposes the result only through the MembersInjector
   * interface.
   */
  public static MembersInjector<AdCardUseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<AdCardPresenter> presenterProvider) {
    return new AdCardUseActivity_MembersInjector(fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(AdCardUseActivity instance) {
    injectActivity(instance);
  }

  /**
   * Pulls a fresh value from each provider on every call, so scoping is decided by the provider
   * bindings. The injector is set first, then the presenter.
   */
  public void injectActivity(AdCardUseActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
