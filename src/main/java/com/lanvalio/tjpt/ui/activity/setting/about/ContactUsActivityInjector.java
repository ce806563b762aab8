/*
 * Fills in a ContactUsActivity's base-class dependencies, a fragment injector and a
 * SystemPresenter. The constructor and the static create factory only store the two providers. The
 * injectMembers method casts its argument and passes it to injectActivity, which asks each
 * provider for a value and hands it to BaseActivity_MembersInjector.
 */
package com.lanvalio.tjpt.ui.activity.setting.about;

import android.support.v4.app.Fragment;

import com.lanvalio.tjpt.base.activity.BaseActivity_MembersInjector;
import com.lanvalio.tjpt.presenter.system.SystemPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContactUsActivityInjector implements MembersInjector {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  @Override
  public void injectMembers(Object instance) {
    // The raw MembersInjector takes Object, so passing anything other than a ContactUsActivity
    // fails here with a ClassCastException.
    injectActivity((ContactUsActivity) instance);
  }

  public ContactUsActivityInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SystemPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactUsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SystemPresenter> presenterProvider) {
    return new ContactUsActivityInjector(fragmentInjectorProvider, presenterProvider);
  }

  private final Provider<SystemPresenter> presenterProvider;

  public void injectActivity(ContactUsActivity instance) {
    // Each provider is queried once per injection, and the fragment injector is set before the
    // presenter.
    BaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
