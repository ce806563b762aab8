/*
 * Dagger members injector for SettingPersonActivity: it holds two providers, and each
 * injectMembers call pulls one value from each and passes them to BaseActivity_MembersInjector,
 * which sets the fragment injector and the MinePresenter on the activity.
 */
package com.lanvalio.tjpt.ui.activity.login;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter.mine.MinePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingPersonActivityMembersInjector implements MembersInjector<SettingPersonActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<MinePresenter> presenterProvider;

  public SettingPersonActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<MinePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingPersonActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<MinePresenter> presenterProvider) {
    return new SettingPersonActivityMembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingPersonActivity instance) {
    injectActivity(instance);
  }

  /**
   * Both fields are set through the base activity's injector helpers, so the presenter lands in
   * the field BaseActivity declares. Each call asks the providers again instead of reusing earlier
   * values.
   */
  public void injectActivity(SettingPersonActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
