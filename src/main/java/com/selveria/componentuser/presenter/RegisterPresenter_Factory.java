/*
 * Produces RegisterPresenter instances whose UserNetService comes from a stored provider; get
 * resolves the provider and delegates to newInstance, keeping construction in one place.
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
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<UserNetService> serviceProvider;

  public RegisterPresenter_Factory(Provider<UserNetService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RegisterPresenter get() {
    return newInstance(serviceProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<UserNetService> serviceProvider) {
    return new RegisterPresenter_Factory(serviceProvider);
  }

  // Static path that takes an already obtained service and bypasses the provider; get uses it too,
  // so both routes construct alike.
  public static RegisterPresenter newInstance(UserNetService service) {
    return new RegisterPresenter(service);
  }
}
