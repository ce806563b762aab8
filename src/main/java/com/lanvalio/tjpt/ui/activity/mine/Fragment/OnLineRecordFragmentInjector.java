/*
 * Dagger members injector for OnLineRecordFragment. It holds a Provider of EntryRecordPresenter,
 * given to the constructor or to create. injectMembers goes through injectFragment, which calls
 * the provider once and passes the fragment and that presenter to
 * BaseFragmentInjector.injectPresenter.
 */
package com.lanvalio.tjpt.ui.activity.mine.Fragment;

import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;
import com.lanvalio.tjpt.presenter.mine.EntryRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLineRecordFragmentInjector implements MembersInjector<OnLineRecordFragment> {
  /**
   * get runs on every injection, so whether fragments share one presenter is decided by this
   * provider's scope.
   */
  private final Provider<EntryRecordPresenter> presenterProvider;

  public OnLineRecordFragmentInjector(Provider<EntryRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnLineRecordFragment> create(Provider<EntryRecordPresenter> presenterProvider) {
    return new OnLineRecordFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnLineRecordFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(OnLineRecordFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
