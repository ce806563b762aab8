/*
 * Hands a CompetitionRewardFragment the CompetitionInfoPresenter it needs. The provider is saved
 * on construction and is only read when injectMembers calls injectFragment.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;
import com.lanvalio.tjpt.presenter.home.CompetitionInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitionRewardFragment_MembersInjector
    implements MembersInjector<CompetitionRewardFragment> {
  private final Provider<CompetitionInfoPresenter> presenterProvider;

  public CompetitionRewardFragment_MembersInjector(
      Provider<CompetitionInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompetitionRewardFragment> create(
      Provider<CompetitionInfoPresenter> presenterProvider) {
    return new CompetitionRewardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompetitionRewardFragment instance) {
    injectFragment(instance);
  }

  /**
   * Fetches from the provider on each call and passes the value to the common base-fragment
   * setter, so the provider alone decides whether presenters are shared between fragments.
   */
  public void injectFragment(CompetitionRewardFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
