/*
 * Dagger members injector that gives RealyNameActivity a fragment injector and a presenter. Unlike
 * the other setting-screen injectors, its MinePresenter comes from the presenter.mine package, not
 * presenter5. Both providers are kept from construction, and injectMembers reads each once per
 * call and passes the values to the base-activity setters.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter.mine.MinePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RealyNameActivity_MembersInjector implements MembersInjector<RealyNameActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MinePresenter> presenterProvider;

  public RealyNameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MinePresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RealyNameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MinePresenter> presenterProvider) {
    return new RealyNameActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RealyNameActivity instance) {
    // No null check is made here; whatever the providers return is written into the activity as
    // is.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
