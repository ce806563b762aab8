/*
 * Gives a SysMsgActivity its fragment injector and a SysMsgPresenter. The same pair of types is
 * injected into MessgTypeActivity and SysMsgDetialActivity. The Providers are held until
 * injectMembers, which calls injectSysMsg and then the BaseActivity_MembersInjector helpers.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.presenter4.SysMsgPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SysMsgActivity_MembersInjector implements MembersInjector<SysMsgActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;

  private final Provider<SysMsgPresenter> presenterProvider;

  public SysMsgActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<SysMsgPresenter> presenterProvider) {
    this.androidInjector = androidInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor, returned as a MembersInjector.
   */
  public static MembersInjector<SysMsgActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<SysMsgPresenter> presenterProvider) {
    return new SysMsgActivity_MembersInjector(androidInjector, presenterProvider);
  }

  @Override
  public void injectMembers(SysMsgActivity instance) {
    injectSysMsg(instance);
  }

  /**
   * Values are drawn from the Providers only here, fragment injector first, then presenter.
   */
  public void injectSysMsg(SysMsgActivity instance) {
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectFragmentInjector(instance, androidInjector.get());
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
