/*
 * Supplies AdVisoryFragment with its AdPresenter for Dagger. The factory and constructor only
 * store a presenter provider, and injectMembers routes through injectFragment to the shared
 * base-fragment injection helper.
 */
package com.lanvalio.tjpt.ui.fragment;

import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;
import com.lanvalio.tjpt.presenter3.AdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdVisoryFragmentMembersInjector implements MembersInjector<AdVisoryFragment> {
  private final Provider<AdPresenter> provider;

  public AdVisoryFragmentMembersInjector(Provider<AdPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<AdVisoryFragment> create(Provider<AdPresenter> provider) {
    return new AdVisoryFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(AdVisoryFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(AdVisoryFragment instance) {
    // Calls get on every injection, so whether fragments share one presenter depends on how the
    // provider is bound.
    BaseFragmentInjector.injectPresenter(instance, provider.get());
  }
}
