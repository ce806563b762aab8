/*
 * Gives MineFragment its MinePresenter for Dagger. create and the constructor only store the
 * provider, and injectMembers delegates to injectFragment.
 */
package com.lanvalio.tjpt.ui.fragment;

import com.lanvalio.tjpt.presenter3.MinePresenter;
import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> provider;

  public MineFragmentMembersInjector(Provider<MinePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> provider) {
    return new MineFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(MineFragment instance) {
    // A presenter is taken from the provider at each injection and set through
    // BaseFragmentInjector, the same path the AdVisory and TourMath injectors use.
    BaseFragmentInjector.injectPresenter(instance, provider.get());
  }
}
