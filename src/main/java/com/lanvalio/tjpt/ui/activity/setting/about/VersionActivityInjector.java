/*
 * Fills in a VersionActivity's base-class dependencies, a fragment injector and a
 * VersionPresenter. The constructor and the static create factory only store the two providers.
 * The injectMembers method casts its argument and passes it to injectActivity, which asks each
 * provider for a value and hands it to BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.setting.about;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter.setting.about.VersionPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VersionActivityInjector implements MembersInjector {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  @Override
  public void injectMembers(Object instance) {
    // The raw MembersInjector takes Object, so passing anything other than a VersionActivity fails
    // here with a ClassCastException.
    injectActivity((VersionActivity) instance);
  }

  public VersionActivityInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<VersionPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VersionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<VersionPresenter> presenterProvider) {
    return new VersionActivityInjector(fragmentInjectorProvider, presenterProvider);
  }

  private final Provider<VersionPresenter> presenterProvider;

  public void injectActivity(VersionActivity instance) {
    // Each provider is queried once per injection, and the fragment injector is set before the
    // presenter.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
