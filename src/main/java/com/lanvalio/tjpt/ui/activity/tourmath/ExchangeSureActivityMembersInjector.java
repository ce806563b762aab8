/*
 * Supplies an ExchangeSureActivity with its fragment injector and ExchangePresenter by passing
 * provider results to the BaseActivity injection helpers. The two steps always run in a fixed
 * order: fragment injector first, then presenter.
 */
package com.lanvalio.tjpt.ui.activity.tourmath;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter3.ExchangePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExchangeSureActivityMembersInjector implements MembersInjector<ExchangeSureActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ExchangePresenter> presenterProvider;

  public ExchangeSureActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ExchangePresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory used to build the injector. The providers are stored as given and are not
   * called until injectMembers runs.
   */
  public static MembersInjector<ExchangeSureActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ExchangePresenter> presenterProvider) {
    return new ExchangeSureActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ExchangeSureActivity instance) {

    injectActivity(instance);
  }

  /**
   * Delegates to the helpers shared by every BaseActivity subclass, so this class holds no
   * injection logic of its own. It only selects which providers feed them.
   */
  public void injectActivity(ExchangeSureActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(
            instance, this.fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
  }
}
