/*
 * Supplies an OfflineSaizFragment with its CompetitionPresenter2. injectMembers passes the
 * fragment to injectFragment, which takes a presenter from the provider and hands it to
 * BaseFragmentInjector.injectPresenter; create is a static factory equal to the constructor.
 */
package com.lanvalio.tjpt.ui.activity.advistory.fragment;

import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;
import com.lanvalio.tjpt.presenter2.CompetitionPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineSaizFragment_MembersInjector implements MembersInjector<OfflineSaizFragment> {
  private final Provider<CompetitionPresenter2> provider;

  public OfflineSaizFragment_MembersInjector(Provider<CompetitionPresenter2> provider) {
    this.provider = provider;
  }

  public static MembersInjector<OfflineSaizFragment> create(Provider<CompetitionPresenter2> provider) {
    return new OfflineSaizFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(OfflineSaizFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(OfflineSaizFragment fragment) {
    // provider.get() runs on every injection, so whether fragments share one presenter is decided
    // by the provider.
    BaseFragmentInjector.injectPresenter(fragment, provider.get());
  }
}
