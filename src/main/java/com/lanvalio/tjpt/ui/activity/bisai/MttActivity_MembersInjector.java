/*
 * Equips an MttActivity with a fragment injector and a RoomPresenter via the base activity's
 * static setters. Both providers are stored at construction and read only when injectMembers runs
 * injectActivity.
 */
package com.lanvalio.tjpt.ui.activity.bisai;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter.home.RoomPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MttActivity_MembersInjector implements MembersInjector<MttActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  private final Provider<RoomPresenter> presenterProvider;

  public MttActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<RoomPresenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MttActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<RoomPresenter> presenterProvider) {
    return new MttActivity_MembersInjector(injectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MttActivity instance) {
    injectActivity(instance);
  }

  /**
   * Fetches from each provider at this point, fragment injector first, then presenter; if the
   * first get() throws, the presenter line is never reached.
   */
  public void injectActivity(MttActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, injectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
