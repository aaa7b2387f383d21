/*
 * Builds AppBioMetricManager instances for dependency injection, taking the Context from a
 * Provider.
 */
package com.selveria.basic.biometric;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppBioMetricManager_Factory implements Factory<AppBioMetricManager> {
  private final Provider<Context> contextProvider;

  public AppBioMetricManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppBioMetricManager get() {
    // Asks the provider for a Context on each call and returns a new manager, so nothing is cached
    // here.
    return newInstance(contextProvider.get());
  }

  public static AppBioMetricManager_Factory create(Provider<Context> contextProvider) {
    return new AppBioMetricManager_Factory(contextProvider);
  }

  /**
   * Constructs a manager directly from a given Context, with no provider involved.
   */
  public static AppBioMetricManager newInstance(Context context) {
    return new AppBioMetricManager(context);
  }
}
