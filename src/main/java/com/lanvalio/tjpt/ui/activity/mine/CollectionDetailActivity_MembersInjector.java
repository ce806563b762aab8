/*
 * Fills the two injectable members of a CollectionDetailActivity: its fragment injector and its
 * FavoritePresenter. Both Providers are kept from construction, and nothing is fetched until
 * injectMembers runs. That call goes through injectCollectionDetail to the shared
 * BaseActivity_MembersInjector helpers.
 */
package com.lanvalio.tjpt.ui.activity.mine;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.presenter4.FavoritePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CollectionDetailActivity_MembersInjector implements MembersInjector<CollectionDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;

  private final Provider<FavoritePresenter> presenterProvider;

  public CollectionDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<FavoritePresenter> presenterProvider) {
    this.androidInjector = androidInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that matches the constructor, so callers get the injector as a plain
   * MembersInjector.
   */
  public static MembersInjector<CollectionDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
      Provider<FavoritePresenter> presenterProvider) {
    return new CollectionDetailActivity_MembersInjector(androidInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CollectionDetailActivity instance) {
    injectCollectionDetail(instance);
  }

  /**
   * Calls get() on each Provider at injection time, fragment injector first and then presenter.
   * Whether each call yields a new or a shared presenter depends on the binding behind the
   * Provider.
   */
  public void injectCollectionDetail(CollectionDetailActivity instance) {
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectFragmentInjector(instance, androidInjector.get());
    com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
