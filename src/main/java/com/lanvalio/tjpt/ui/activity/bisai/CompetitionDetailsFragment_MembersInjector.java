/*
 * Gives a CompetitionDetailsFragment its CompetitionInfoPresenter. Construction only stores the
 * provider; injectMembers routes to injectFragment, which pulls a value from the provider and
 * hands it to the shared base-fragment setter.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;
import com.lanvalio.tjpt.presenter.home.CompetitionInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitionDetailsFragment_MembersInjector
    implements MembersInjector<CompetitionDetailsFragment> {
  private final Provider<CompetitionInfoPresenter> presenterProvider;

  public CompetitionDetailsFragment_MembersInjector(
      Provider<CompetitionInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompetitionDetailsFragment> create(
      Provider<CompetitionInfoPresenter> presenterProvider) {
    return new CompetitionDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompetitionDetailsFragment instance) {
    injectFragment(instance);
  }

  /**
   * The provider is asked again on every call, so each injection passes whatever the provider
   * returns at that moment.
   */
  public void injectFragment(CompetitionDetailsFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
