/*
 * Supplies a RankDetialActivity with its fragment injector and a SignPresenter, the same presenter
 * type RankActivity receives. The constructor only keeps the Providers. injectMembers delegates to
 * injectRankDetail, which passes one value from each to the BaseActivity_MembersInjector helpers.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.presenter.mine.SignPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RankDetialActivity_MembersInjector implements MembersInjector<RankDetialActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;

  private final Provider<SignPresenter> presenterProvider;

  public RankDetialActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<SignPresenter> presenterProvider) {
    this.androidInjector = androidInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory matching the constructor, typed as MembersInjector.
   */
  public static MembersInjector<RankDetialActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<SignPresenter> presenterProvider) {
    return new RankDetialActivity_MembersInjector(androidInjector, presenterProvider);
  }

  @Override
  public void injectMembers(RankDetialActivity instance) {
    injectRankDetail(instance);
  }

  /**
   * Each call pulls new values from the Providers, fragment injector first and presenter second.
   */
  public void injectRankDetail(RankDetialActivity instance) {
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectFragmentInjector(instance, androidInjector.get());
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
