/*
 * Gives a CardPackageAddActivity its fragment injector and CardPresenter for Dagger. It routes
 * both through the base-activity injector helpers. The two providers are captured once and read on
 * each injection.
 */
package com.lanvalio.tjpt.ui.activity.CardPackage;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter2.CardPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CardPackageAddActivity_MembersInjector implements MembersInjector<CardPackageAddActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<CardPresenter> presenterProvider;

  public CardPackageAddActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<CardPresenter> presenterProvider) {
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory mirroring the constructor. It returns the MembersInjector interface.
   */
  public static MembersInjector<CardPackageAddActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<CardPresenter> presenterProvider) {
    return new CardPackageAddActivity_MembersInjector(fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CardPackageAddActivity instance) {
    injectActivity(instance);
  }

  /**
   * Reads each provider on every call, then sets the fragment injector and then the presenter on
   * the inherited base-class fields.
   */
  public void injectActivity(CardPackageAddActivity instance) {
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
