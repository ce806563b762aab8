/*
 * Gives a SplashActivity its fragment injector and its SystemPresenter by passing the values from
 * the two providers to BaseActivity_MembersInjector's static setters. injectMembers only forwards
 * to injectActivity, and create is a static shortcut for the constructor.
 */
package com.lanvalio.tjpt.ui.activity;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter.SystemPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentInjectorProvider;
  private final Provider<SystemPresenter> presenterProvider;

  public SplashActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>>fragmentInjectorProvider, Provider<SystemPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<SystemPresenter> presenterProvider) {
    return new SplashActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectActivity(instance);
  }

  /**
   * Both providers are asked again on every call, so the scope of each binding decides whether the
   * instances are shared. The fragment injector is set first, then the presenter.
   */
  public void injectActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance,fragmentInjectorProvider.get());

    BaseActivity_MembersInjector.injectPresenter(instance,presenterProvider.get());
  }
}
