/*
 * Dagger members injector for CollectionActivity. create wraps two providers. Each injectMembers
 * call fetches one fragment DispatchingAndroidInjector and one FavoritePresenter from them and
 * hands both to the static setters of BaseActivity_MembersInjector, so only the fields that
 * BaseActivity declares are filled.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter4.FavoritePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentInjectorProvider;

  private final Provider<FavoritePresenter>
      presenterProvider;

  public CollectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FavoritePresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollectionActivity> create(
          Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
          Provider<FavoritePresenter> presenterProvider) {
    return new CollectionActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    // Each provider's get runs once per injection, so whether instances are shared depends on the
    // provider's bindings, not on this class.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
