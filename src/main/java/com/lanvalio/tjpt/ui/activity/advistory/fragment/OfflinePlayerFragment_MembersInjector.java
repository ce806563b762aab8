package com.lanvalio.tjpt.ui.activity.advistory.fragment;

import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;
import com.lanvalio.tjpt.presenter2.CompetitionPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that hands this fragment its presenter.
 */
public final class OfflinePlayerFragment_MembersInjector implements MembersInjector<OfflinePlayerFragment> {
  private final Provider<CompetitionPresenter2> provider;

  public OfflinePlayerFragment_MembersInjector(Provider<CompetitionPresenter2> provider) {
    this.provider = provider;
  }

  public static MembersInjector<OfflinePlayerFragment> create(Provider<CompetitionPresenter2> provider) {
    return new OfflinePlayerFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(OfflinePlayerFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(OfflinePlayerFragment fragment) {
    // Each injection asks the provider again; whether the presenter is new or shared depends on
    // how it is provided.
    BaseFragmentInjector.injectPresenter(fragment, provider.get());
  }
}
