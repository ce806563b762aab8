/*
 * Gives a RankActivity its fragment injector and a SignPresenter. RankDetialActivity's injector
 * uses the same presenter type. Both Providers are held until injectMembers, which forwards to
 * injectRank and from there to the BaseActivity_MembersInjector helpers.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.presenter.mine.SignPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RankActivity_MembersInjector implements MembersInjector<RankActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;

  private final Provider<SignPresenter> presenterProvider;

  public RankActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<SignPresenter> presenterProvider) {
    this.androidInjector = androidInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static MembersInjector<RankActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<SignPresenter> presenterProvider) {
    return new RankActivity_MembersInjector(androidInjector, presenterProvider);
  }

  @Override
  public void injectMembers(RankActivity instance) {
    injectRank(instance);
  }

  /**
   * Reads both Providers at injection time, fragment injector first; whether the SignPresenter is
   * fresh or shared is up to its binding.
   */
  public void injectRank(RankActivity instance) {
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectFragmentInjector(instance, androidInjector.get());
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
