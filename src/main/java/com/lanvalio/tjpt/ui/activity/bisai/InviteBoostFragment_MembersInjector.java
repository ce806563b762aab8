/*
 * Gives an InviteBoostFragment its HomePresenter. The provider is kept from construction;
 * injectMembers forwards to injectFragment, which reads it and calls the base-fragment setter.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;
import com.lanvalio.tjpt.presenter.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteBoostFragment_MembersInjector implements MembersInjector<InviteBoostFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public InviteBoostFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InviteBoostFragment> create(
      Provider<HomePresenter> presenterProvider) {
    return new InviteBoostFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InviteBoostFragment instance) {
    injectFragment(instance);
  }

  /**
   * The presenter comes from get() at the moment of injection, not from a value cached here.
   */
  public void injectFragment(InviteBoostFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
