/*
 * Gives a RealTimeRankFragment the HomePresenter it sends rank-page requests through. The provider
 * is stored at construction and read only when injectMembers runs injectFragment.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;
import com.lanvalio.tjpt.presenter.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimeRankFragment_MembersInjector implements MembersInjector<RealTimeRankFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public RealTimeRankFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RealTimeRankFragment> create(
      Provider<HomePresenter> presenterProvider) {
    return new RealTimeRankFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RealTimeRankFragment instance) {
    injectFragment(instance);
  }

  /**
   * Each injection calls get() and passes the value to the base-fragment setter.
   */
  public void injectFragment(RealTimeRankFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
