/*
 * Supplies EditVerifyCodePresenter instances to Dagger, wiring each one to a UserNetService drawn
 * from the provider given at construction.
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
public final class EditVerifyCodePresenter_Factory implements Factory<EditVerifyCodePresenter> {
  // Kept as a Provider rather than a service, so the service lookup is deferred until a presenter
  // is actually requested.
  private final Provider<UserNetService> serviceProvider;

  public EditVerifyCodePresenter_Factory(Provider<UserNetService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EditVerifyCodePresenter get() {
    // One provider lookup and one new presenter per call; nothing is cached here.
    return newInstance(serviceProvider.get());
  }

  public static EditVerifyCodePresenter_Factory create(Provider<UserNetService> serviceProvider) {
    return new EditVerifyCodePresenter_Factory(serviceProvider);
  }

  public static EditVerifyCodePresenter newInstance(UserNetService service) {
    return new EditVerifyCodePresenter(service);
  }
}
