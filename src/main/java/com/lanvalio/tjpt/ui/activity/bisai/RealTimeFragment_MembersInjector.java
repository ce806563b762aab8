/*
 * Injects the HomePresenter into a RealTimeFragment. The stored provider is untouched until
 * injectMembers calls injectFragment.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;
import com.lanvalio.tjpt.presenter.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimeFragment_MembersInjector implements MembersInjector<RealTimeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public RealTimeFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RealTimeFragment> create(
      Provider<HomePresenter> presenterProvider) {
    return new RealTimeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RealTimeFragment instance) {
    injectFragment(instance);
  }

  /**
   * Asks the provider for a presenter on each call and passes it to the base-fragment setter.
   */
  public void injectFragment(RealTimeFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
