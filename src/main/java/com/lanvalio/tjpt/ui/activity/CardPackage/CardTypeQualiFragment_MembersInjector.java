/*
 * Sets a CardPresenter on a CardTypeQualiFragment through the base fragment injector helper.
 * Unlike the activity injectors here, it passes no fragment injector, only the presenter provider.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;
import com.lanvalio.tjpt.presenter2.CardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardTypeQualiFragment_MembersInjector implements MembersInjector<CardTypeQualiFragment> {
  private final Provider<CardPresenter> presenterProvider;

  public CardTypeQualiFragment_MembersInjector(Provider<CardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardTypeQualiFragment> create(Provider<CardPresenter> presenterProvider) {
    return new CardTypeQualiFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardTypeQualiFragment instance) {
    injectFragment(instance);
  }

  /**
   * Calls presenterProvider.get() on each injection. Whether the fragment shares its presenter
   * with another screen therefore depends on the provider binding.
   */
  public void injectFragment(CardTypeQualiFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
