/*
 * Injects a RechargeActivity with a fragment injector and a RechargePresenter through the shared
 * base-activity helpers. Dagger builds the injector through create and calls injectMembers after
 * the activity is constructed. The presenter is available from then on.
 */
package com.lanvalio.tjpt.ui.activity.tourmath;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter3.RechargePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RechargeActivityMembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<RechargePresenter> presenterProvider;

  public RechargeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<RechargePresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector so callers depend only on the interface.
   */
  public static MembersInjector<RechargeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<RechargePresenter> presenterProvider) {
    return new RechargeActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {

    injectActivity(instance);
  }

  /**
   * Sets the fragment injector before the presenter. Neither provider is consulted until this
   * method runs.
   */
  public void injectActivity(RechargeActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(
            instance, this.fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
  }
}
