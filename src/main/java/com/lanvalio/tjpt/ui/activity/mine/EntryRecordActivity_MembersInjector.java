/*
 * Sets the fragment injector and the EntryRecordPresenter on an EntryRecordActivity. The
 * constructor or create only stores the two Providers. injectMembers then routes through
 * injectEntryRecord, which hands one value from each Provider to the BaseActivity_MembersInjector
 * helpers.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.presenter.mine.EntryRecordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EntryRecordActivity_MembersInjector implements MembersInjector<EntryRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;

  private final Provider<EntryRecordPresenter> presenterProvider;

  public EntryRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<EntryRecordPresenter> presenterProvider) {
    this.androidInjector = androidInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor, exposed through the MembersInjector interface.
   */
  public static MembersInjector<EntryRecordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<EntryRecordPresenter> presenterProvider) {
    return new EntryRecordActivity_MembersInjector(androidInjector, presenterProvider);
  }

  @Override
  public void injectMembers(EntryRecordActivity instance) {
    injectEntryRecord(instance);
  }

  /**
   * Each injection reads both Providers anew, fragment injector before presenter, so two
   * activities may or may not share a presenter depending on its binding.
   */
  public void injectEntryRecord(EntryRecordActivity instance) {
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectFragmentInjector(instance, androidInjector.get());
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
