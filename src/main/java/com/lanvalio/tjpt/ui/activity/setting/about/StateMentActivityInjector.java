/*
 * Fills in a StateMentActivity's base-class dependencies, a fragment injector and a
 * StateMentPresenter. The constructor and the static create factory only store the two providers.
 * The injectMembers method casts its argument and passes it to injectActivity, which asks each
 * provider for a value and hands it to BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.setting.about;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter.system.detail.StateMentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StateMentActivityInjector implements MembersInjector {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  @Override
  public void injectMembers(Object instance) {
    // The raw MembersInjector takes Object, so passing anything other than a StateMentActivity
    // fails here with a ClassCastException.
    injectActivity((StateMentActivity) instance);
  }

  public StateMentActivityInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<StateMentPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StateMentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<StateMentPresenter> presenterProvider) {
    return new StateMentActivityInjector(fragmentInjectorProvider, presenterProvider);
  }

  private final Provider<StateMentPresenter> presenterProvider;

  public void injectActivity(StateMentActivity instance) {
    // Each provider is queried once per injection, and the fragment injector is set before the
    // presenter.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
