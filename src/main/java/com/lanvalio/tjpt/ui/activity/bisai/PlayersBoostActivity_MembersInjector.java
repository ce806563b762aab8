/*
 * Fills a PlayersBoostActivity with a fragment injector and a HomePresenter. create and the
 * constructor capture the two providers without calling them; injectMembers delegates to
 * injectActivity, which does the actual work.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter.home.HomePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlayersBoostActivity_MembersInjector
    implements MembersInjector<PlayersBoostActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  private final Provider<HomePresenter> presenterProvider;

  public PlayersBoostActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<HomePresenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayersBoostActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<HomePresenter> presenterProvider) {
    return new PlayersBoostActivity_MembersInjector(injectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlayersBoostActivity instance) {
    injectActivity(instance);
  }

  /**
   * Both values are obtained from their providers at injection time and passed, in this order, to
   * the base activity's static setters, so the providers decide whether instances are shared.
   */
  public void injectActivity(PlayersBoostActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, injectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
