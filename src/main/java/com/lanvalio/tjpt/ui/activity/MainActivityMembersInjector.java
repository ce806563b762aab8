/*
 * Gives a MainActivity its fragment injector and its ToolsPresenter by passing the values from the
 * two providers to BaseActivity_MembersInjector's static setters. injectMembers and injectActivity
 * do the same work, and create is a static shortcut for the constructor.
 */
package com.lanvalio.tjpt.ui.activity;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter.ToolsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentInjectorProvider;
  private final Provider<ToolsPresenter> presenterProvider;

  public MainActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>>fragmentInjectorProvider, Provider<ToolsPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ToolsPresenter> presenterProvider) {
    return new MainActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectActivity(instance);
  }

  /**
   * Each call asks both providers again, so whether the activity gets a shared presenter or a
   * fresh one depends on how the provider is bound. The fragment injector is set before the
   * presenter.
   */
  public void injectActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance,fragmentInjectorProvider.get());

    BaseActivity_MembersInjector.injectPresenter(instance,presenterProvider.get());
  }
}
