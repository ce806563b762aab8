/*
 * Dagger members injector for OffLineRecordFragment. It holds a Provider of EntryRecordPresenter,
 * given to the constructor or to create. injectMembers goes through injectFragment, which calls
 * the provider once and hands the fragment and that presenter to
 * BaseFragmentInjector.injectPresenter.
 */
package com.lanvalio.tjpt.ui.activity.mine.Fragment;

import com.lanvalio.tjpt.base.fragment.BaseFragmentInjector;
import com.lanvalio.tjpt.presenter.mine.EntryRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffLineRecordFragmentInjector implements MembersInjector<OffLineRecordFragment> {
  /**
   * get is called on every injection, so whether fragments share one presenter depends on this
   * provider's scope.
   */
  private final Provider<EntryRecordPresenter> presenterProvider;

  public OffLineRecordFragmentInjector(Provider<EntryRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OffLineRecordFragment> create(Provider<EntryRecordPresenter> presenterProvider) {
    return new OffLineRecordFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OffLineRecordFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(OffLineRecordFragment instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
