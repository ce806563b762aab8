/*
 * Injects a CompetitionLevelFragment with a CompetitionInfoPresenter taken from the stored
 * provider. create and the constructor just capture the provider; the work happens in
 * injectFragment, reached through injectMembers.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;
import com.lanvalio.tjpt.presenter.home.CompetitionInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitionLevelFragment_MembersInjector
    implements MembersInjector<CompetitionLevelFragment> {
  private final Provider<CompetitionInfoPresenter> presenterProvider;

  public CompetitionLevelFragment_MembersInjector(
      Provider<CompetitionInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompetitionLevelFragment> create(
      Provider<CompetitionInfoPresenter> presenterProvider) {
    return new CompetitionLevelFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompetitionLevelFragment instance) {
    injectFragment(instance);
  }

  /**
   * get() runs at each injection rather than once at construction, and the result goes to the
   * base-fragment setter that the other fragment injectors here also use.
   */
  public void injectFragment(CompetitionLevelFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
