/*
 * Builds LoginPresenter objects for Dagger: create wraps a UserNetService provider in a new
 * factory, and get asks that provider for a service and constructs the presenter with it.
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
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<UserNetService> serviceProvider;

  public LoginPresenter_Factory(Provider<UserNetService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoginPresenter get() {
    // The provider is asked once per get, so whether presenters share a service depends entirely
    // on what it returns.
    return newInstance(serviceProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<UserNetService> serviceProvider) {
    return new LoginPresenter_Factory(serviceProvider);
  }

  public static LoginPresenter newInstance(UserNetService service) {
    return new LoginPresenter(service);
  }
}
