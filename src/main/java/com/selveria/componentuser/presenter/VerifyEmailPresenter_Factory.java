/*
 * Builds VerifyEmailPresenter objects for Dagger; the factory stores a UserNetService provider
 * and, on each get, passes a service from it to the presenter's constructor.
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
public final class VerifyEmailPresenter_Factory implements Factory<VerifyEmailPresenter> {
  private final Provider<UserNetService> serviceProvider;

  public VerifyEmailPresenter_Factory(Provider<UserNetService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VerifyEmailPresenter get() {
    // Service lookup happens here, at request time, not when the factory is made, so any exception
    // from the provider propagates out of get.
    return newInstance(serviceProvider.get());
  }

  public static VerifyEmailPresenter_Factory create(Provider<UserNetService> serviceProvider) {
    return new VerifyEmailPresenter_Factory(serviceProvider);
  }

  public static VerifyEmailPresenter newInstance(UserNetService service) {
    return new VerifyEmailPresenter(service);
  }
}
