/*
 * Injects a PersonActivity with its fragment injector and a MinePresenter. ReplaceHeadActivity's
 * injector uses the same presenter type. The Providers are stored at construction, and
 * injectMembers routes through injectPerson to the BaseActivity_MembersInjector helpers.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.presenter.mine.MinePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonActivity_MembersInjector implements MembersInjector<PersonActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;

  private final Provider<MinePresenter> presenterProvider;

  public PersonActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<MinePresenter> presenterProvider) {
    this.androidInjector = androidInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor; lets callers hold the result as a MembersInjector.
   */
  public static MembersInjector<PersonActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<MinePresenter> presenterProvider) {
    return new PersonActivity_MembersInjector(androidInjector, presenterProvider);
  }

  @Override
  public void injectMembers(PersonActivity instance) {
    injectPerson(instance);
  }

  /**
   * Fetches from each Provider on every call, fragment injector before presenter.
   */
  public void injectPerson(PersonActivity instance) {
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectFragmentInjector(instance, androidInjector.get());
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
