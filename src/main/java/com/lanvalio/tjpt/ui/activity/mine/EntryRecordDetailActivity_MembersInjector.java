/*
 * Injects an EntryRecordDetailActivity with its fragment injector and a CollectionPresenter. The
 * presenter type here is CollectionPresenter, not an entry-record presenter. Both Providers are
 * stored up front, and injectMembers passes through injectEntryRecordDetail to the shared
 * BaseActivity_MembersInjector helpers.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.presenter4.CollectionPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EntryRecordDetailActivity_MembersInjector implements MembersInjector<EntryRecordDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;

  /**
   * This presenter type must match the one the activity's base class expects, or injectPresenter
   * will not accept it.
   */
  private final Provider<CollectionPresenter> presenterProvider;

  public EntryRecordDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<CollectionPresenter> presenterProvider) {
    this.androidInjector = androidInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EntryRecordDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<CollectionPresenter> presenterProvider) {
    return new EntryRecordDetailActivity_MembersInjector(androidInjector, presenterProvider);
  }

  @Override
  public void injectMembers(EntryRecordDetailActivity instance) {
    injectEntryRecordDetail(instance);
  }

  /**
   * Fetches both values only now, fragment injector first, then presenter.
   */
  public void injectEntryRecordDetail(EntryRecordDetailActivity instance) {
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectFragmentInjector(instance, androidInjector.get());
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
