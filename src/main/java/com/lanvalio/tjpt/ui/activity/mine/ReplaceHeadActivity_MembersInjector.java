/*
 * Injects a ReplaceHeadActivity with its fragment injector and a MinePresenter, the same presenter
 * type PersonActivity receives. The Providers are captured at construction and used only when
 * injectMembers calls injectReplaceHead. That method hands the values to the shared
 * BaseActivity_MembersInjector helpers.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.presenter.mine.MinePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReplaceHeadActivity_MembersInjector implements MembersInjector<ReplaceHeadActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;

  private final Provider<MinePresenter> presenterProvider;

  public ReplaceHeadActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<MinePresenter> presenterProvider) {
    this.androidInjector = androidInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory identical in effect to the constructor.
   */
  public static MembersInjector<ReplaceHeadActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<MinePresenter> presenterProvider) {
    return new ReplaceHeadActivity_MembersInjector(androidInjector, presenterProvider);
  }

  @Override
  public void injectMembers(ReplaceHeadActivity instance) {
    injectReplaceHead(instance);
  }

  /**
   * Both Providers are queried on each injection, fragment injector before presenter; the binding
   * decides whether the MinePresenter is reused.
   */
  public void injectReplaceHead(ReplaceHeadActivity instance) {
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectFragmentInjector(instance, androidInjector.get());
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
