/*
 * Injects a SysMsgDetialActivity with its fragment injector and a SysMsgPresenter. The presenter
 * type matches the one used for SysMsgActivity. The constructor stores both Providers, and
 * injectMembers goes through injectSysMsgDetail to the shared BaseActivity_MembersInjector
 * helpers.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.presenter4.SysMsgPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SysMsgDetialActivity_MembersInjector implements MembersInjector<SysMsgDetialActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;

  private final Provider<SysMsgPresenter> presenterProvider;

  public SysMsgDetialActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<SysMsgPresenter> presenterProvider) {
    this.androidInjector = androidInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory form of the constructor, typed as the interface.
   */
  public static MembersInjector<SysMsgDetialActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<SysMsgPresenter> presenterProvider) {
    return new SysMsgDetialActivity_MembersInjector(androidInjector, presenterProvider);
  }

  @Override
  public void injectMembers(SysMsgDetialActivity instance) {
    injectSysMsgDetail(instance);
  }

  /**
   * Calls get() on each Provider per injection, fragment injector before presenter; the
   * presenter's binding decides whether it is new or shared.
   */
  public void injectSysMsgDetail(SysMsgDetialActivity instance) {
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectFragmentInjector(instance, androidInjector.get());
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
