/*
 * Dagger members injector that supplies ChangeNewPhoneActivity with a fragment injector and an
 * AccountPresenter. The providers are fixed at construction, and create is a static factory equal
 * to calling the constructor. Each injectMembers call pulls one value from each provider and hands
 * it to the base-activity injector's static setters, so the activity must already exist when it is
 * injected.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter5.AccountPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChangeNewPhoneActivity_MembersInjector implements MembersInjector<ChangeNewPhoneActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AccountPresenter> presenterProvider;

  public ChangeNewPhoneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AccountPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeNewPhoneActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AccountPresenter> presenterProvider) {
    return new ChangeNewPhoneActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChangeNewPhoneActivity instance) {
    // The order matches the base injector: fragment injector first, then presenter.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
