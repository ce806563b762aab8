/*
 * Dagger members injector that fills an AddressActivity with a fragment injector and an
 * AddressPresenter, both taken from providers stored at construction. A caller gets an instance
 * through create or the constructor and then calls injectMembers once per activity. Each call asks
 * both providers again, so whether the same presenter comes back depends on how those providers
 * are scoped.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter5.AddressPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AddressPresenter> presenterProvider;

  public AddressActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AddressPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AddressPresenter> presenterProvider) {
    return new AddressActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    // Both writes are delegated to the static setters of BaseActivity_MembersInjector instead of
    // being done here: the fragment injector first, then the presenter.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
