/*
 * Supplies an AppealActivity with its fragment injector and its MinePresenter through the base
 * activity's static setters. The constructor and create only keep the two providers; nothing is
 * fetched until injectMembers, which forwards to injectActivity.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter.home.MinePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppealActivity_MembersInjector implements MembersInjector<AppealActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  private final Provider<MinePresenter> presenterProvider;

  public AppealActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<MinePresenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppealActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<MinePresenter> presenterProvider) {
    return new AppealActivity_MembersInjector(injectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AppealActivity instance) {
    injectActivity(instance);
  }

  /**
   * Calls get() on each provider at injection time, so the providers decide whether the activity
   * receives a shared or a fresh object. The fragment injector is set before the presenter.
   */
  public void injectActivity(AppealActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, injectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
