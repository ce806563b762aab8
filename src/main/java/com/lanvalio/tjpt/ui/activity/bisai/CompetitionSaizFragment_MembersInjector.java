/*
 * Sets the CompetitionInfoPresenter on a CompetitionSaizFragment. The static create factory and
 * the constructor both just store the provider, and injectMembers defers to injectFragment.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;
import com.lanvalio.tjpt.presenter.home.CompetitionInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitionSaizFragment_MembersInjector
    implements MembersInjector<CompetitionSaizFragment> {
  private final Provider<CompetitionInfoPresenter> presenterProvider;

  public CompetitionSaizFragment_MembersInjector(
      Provider<CompetitionInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompetitionSaizFragment> create(
      Provider<CompetitionInfoPresenter> presenterProvider) {
    return new CompetitionSaizFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompetitionSaizFragment instance) {
    injectFragment(instance);
  }

  /**
   * Reads the provider at injection time, not when this object is built, and forwards the value to
   * the base-fragment setter.
   */
  public void injectFragment(CompetitionSaizFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
