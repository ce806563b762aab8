/*
 * Supplies an OfflineLevelFragment with its CompetitionPresenter2. injectMembers passes the
 * fragment to injectFragment, which takes a presenter from the provider and hands it to
 * BaseFragmentInjector.injectPresenter; create is a static factory equal to the constructor.
 */
package com.lanvalio.tjpt.ui.activity.advistory.fragment;

import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;
import com.lanvalio.tjpt.presenter2.CompetitionPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineLevelFragment_MembersInjector implements MembersInjector<OfflineLevelFragment> {
  private final Provider<CompetitionPresenter2> provider;

  public OfflineLevelFragment_MembersInjector(Provider<CompetitionPresenter2> provider) {
    this.provider = provider;
  }

  public static MembersInjector<OfflineLevelFragment> create(Provider<CompetitionPresenter2> provider) {
    return new OfflineLevelFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(OfflineLevelFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(OfflineLevelFragment fragment) {
    // provider.get() runs on every injection, so whether fragments share one presenter is decided
    // by the provider.
    BaseFragmentInjector.injectPresenter(fragment, provider.get());
  }
}
