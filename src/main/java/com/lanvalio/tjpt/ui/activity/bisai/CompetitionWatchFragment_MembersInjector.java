/*
 * Injects a CompetitionWatchFragment's presenter, a CompetitionInfoPresenter drawn from the
 * provider held since construction. injectMembers is the entry point and simply calls
 * injectFragment.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;
import com.lanvalio.tjpt.presenter.home.CompetitionInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitionWatchFragment_MembersInjector
    implements MembersInjector<CompetitionWatchFragment> {
  private final Provider<CompetitionInfoPresenter> presenterProvider;

  public CompetitionWatchFragment_MembersInjector(
      Provider<CompetitionInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompetitionWatchFragment> create(
      Provider<CompetitionInfoPresenter> presenterProvider) {
    return new CompetitionWatchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompetitionWatchFragment instance) {
    injectFragment(instance);
  }

  /**
   * Each call asks the provider anew and passes the result to the base-fragment setter, the same
   * path the other competition fragments take.
   */
  public void injectFragment(CompetitionWatchFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
