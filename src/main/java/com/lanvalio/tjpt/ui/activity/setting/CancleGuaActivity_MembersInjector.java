/*
 * Dagger members injector whose two providers are stored at construction and read on every
 * injectMembers call, one get per provider per call. The presenter type is the MinePresenter from
 * the presenter5 package. A class with the same simple name in presenter.mine is used by the
 * real-name injector, so the imports must stay distinct when editing.
 */
package com.lanvalio.tjpt.ui.activity.setting;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter5.MinePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Gives CancleGuaActivity its fragment injector and its MinePresenter.
 */
public final class CancleGuaActivity_MembersInjector implements MembersInjector<CancleGuaActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MinePresenter> presenterProvider;

  public CancleGuaActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MinePresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancleGuaActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MinePresenter> presenterProvider) {
    return new CancleGuaActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CancleGuaActivity instance) {
    // Fragment injector is written before the presenter, and both go through
    // BaseActivity_MembersInjector's static setters.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
