/*
 * Injects a RechargePresenter into TourMathFragment for Dagger. At each injectMembers call it
 * takes one presenter from the stored provider and passes it with the fragment to
 * BaseFragmentInjector.injectPresenter.
 */
package com.lanvalio.tjpt.ui.fragment;

import com.lanvalio.tjpt.presenter3.RechargePresenter;
import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourMathFragmentMembersInjector implements MembersInjector<TourMathFragment> {
  private final Provider<RechargePresenter> provider;

  public TourMathFragmentMembersInjector(Provider<RechargePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<TourMathFragment> create(Provider<RechargePresenter> provider) {
    return new TourMathFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(TourMathFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(TourMathFragment instance) {
    // Must run before TourMathFragment.initView, which uses presenter at once to register its
    // click subscriptions.
    BaseFragmentInjector.injectPresenter(instance, provider.get());
  }
}
