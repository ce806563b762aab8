/*
 * Dagger members injector for EnRecordetailFragment. It holds a Provider of CollectionPresenter,
 * given to the constructor or to create. injectMembers goes through injectFragment, which calls
 * the provider once and passes the fragment and that presenter to
 * BaseFragmentInjector.injectPresenter.
 */
package com.lanvalio.tjpt.ui.activity.mine.Fragment;

import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;
import com.lanvalio.tjpt.presenter4.CollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnRecordetailFragmentInjector implements MembersInjector<EnRecordetailFragment> {
  /**
   * get is called on every injection, so whether two fragments share one presenter is up to this
   * provider's scope.
   */
  private final Provider<CollectionPresenter> presenterProvider;

  public EnRecordetailFragmentInjector(Provider<CollectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnRecordetailFragment> create(Provider<CollectionPresenter> presenterProvider) {
    return new EnRecordetailFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnRecordetailFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(EnRecordetailFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
