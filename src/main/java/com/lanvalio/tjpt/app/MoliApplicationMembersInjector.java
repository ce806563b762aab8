/*
 * Dagger members injector for MoliApplication: injectMembers takes a DispatchingAndroidInjector
 * from the provider and writes it into the application's package-private activityInjector field.
 */
package com.lanvalio.tjpt.app;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MoliApplicationMembersInjector implements MembersInjector<MoliApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  public MoliApplicationMembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
  }

  public static MembersInjector<MoliApplication> create(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    return new MoliApplicationMembersInjector(activityInjectorProvider);
  }

  @Override
  public void injectMembers(MoliApplication instance) {
    // Asks the provider once for each injection.
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  public static void injectActivityInjector(MoliApplication instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    // This direct field write works only because this class is in MoliApplication's package.
    instance.activityInjector = activityInjector;
  }
}
