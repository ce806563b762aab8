/*
 * Injects the HomePresenter that a RealTimeRoomFragment uses to fetch rooms. create and the
 * constructor keep the provider; injectMembers calls injectFragment, which does the work.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;
import com.lanvalio.tjpt.presenter.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimeRoomFragment_MembersInjector implements MembersInjector<RealTimeRoomFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public RealTimeRoomFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RealTimeRoomFragment> create(
      Provider<HomePresenter> presenterProvider) {
    return new RealTimeRoomFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RealTimeRoomFragment instance) {
    injectFragment(instance);
  }

  /**
   * get() is called on every injection and the result is given to the base-fragment setter.
   */
  public void injectFragment(RealTimeRoomFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
