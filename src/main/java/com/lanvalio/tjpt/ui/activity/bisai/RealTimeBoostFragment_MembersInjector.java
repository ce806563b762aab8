/*
 * Supplies a RealTimeBoostFragment with a HomePresenter. The provider is held from construction
 * and only read when injectMembers reaches injectFragment.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;
import com.lanvalio.tjpt.presenter.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimeBoostFragment_MembersInjector
    implements MembersInjector<RealTimeBoostFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public RealTimeBoostFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RealTimeBoostFragment> create(
      Provider<HomePresenter> presenterProvider) {
    return new RealTimeBoostFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RealTimeBoostFragment instance) {
    injectFragment(instance);
  }

  /**
   * get() is called per injection and the value handed to the base-fragment setter, the same
   * setter the other fragments in this package use.
   */
  public void injectFragment(RealTimeBoostFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
