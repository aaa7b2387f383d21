/*
 * Supplies VerifyOtpPresenter instances, each built around a UserNetService obtained from the
 * provider the factory was created with.
 */
package com.selveria.componentuser.presenter;

import com.selveria.componentuser.net.UserNetService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyOtpPresenter_Factory implements Factory<VerifyOtpPresenter> {
  private final Provider<UserNetService> serviceProvider;

  public VerifyOtpPresenter_Factory(Provider<UserNetService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VerifyOtpPresenter get() {
    return newInstance(serviceProvider.get());
  }

  // Returns a new factory per call because each one binds its own provider, unlike the shared
  // no-argument factories.
  public static VerifyOtpPresenter_Factory create(Provider<UserNetService> serviceProvider) {
    return new VerifyOtpPresenter_Factory(serviceProvider);
  }

  public static VerifyOtpPresenter newInstance(UserNetService service) {
    return new VerifyOtpPresenter(service);
  }
}
