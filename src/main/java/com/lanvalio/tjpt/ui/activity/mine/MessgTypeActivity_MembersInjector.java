/*
 * Supplies a MessgTypeActivity with its fragment injector and a SysMsgPresenter. The presenter
 * type is the one SysMsgActivity and SysMsgDetialActivity also get. The two Providers are held
 * until injectMembers, which goes through injectMessageType to the shared
 * BaseActivity_MembersInjector helpers.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.presenter4.SysMsgPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessgTypeActivity_MembersInjector implements MembersInjector<MessgTypeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;

  private final Provider<SysMsgPresenter> presenterProvider;

  public MessgTypeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<SysMsgPresenter> presenterProvider) {
    this.androidInjector = androidInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory form of the constructor, returning the interface type.
   */
  public static MembersInjector<MessgTypeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<SysMsgPresenter> presenterProvider) {
    return new MessgTypeActivity_MembersInjector(androidInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MessgTypeActivity instance) {
    injectMessageType(instance);
  }

  /**
   * Both values are taken from their Providers at this point, fragment injector first; the binding
   * decides whether the presenter is new each time.
   */
  public void injectMessageType(MessgTypeActivity instance) {
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectFragmentInjector(instance, androidInjector.get());
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
