/*
 * Dagger members injector for ChangeOldPhoneActivity, the same in shape as the new-phone injector
 * and using the same AccountPresenter type. It keeps two providers from construction. On each
 * injectMembers call it reads one value from each provider and writes it into the activity through
 * BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter5.AccountPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChangeOldPhoneActivity_MembersInjector implements MembersInjector<ChangeOldPhoneActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AccountPresenter> presenterProvider;

  public ChangeOldPhoneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AccountPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeOldPhoneActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AccountPresenter> presenterProvider) {
    return new ChangeOldPhoneActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChangeOldPhoneActivity instance) {
    // Each get() may build a new object or return a shared one, depending on how the provider is
    // scoped; this class caches nothing itself.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
