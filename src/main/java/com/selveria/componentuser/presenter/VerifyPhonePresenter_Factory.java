/*
 * Creates VerifyPhonePresenter objects for Dagger: get reads a UserNetService from the stored
 * provider and hands it to newInstance, which constructs the presenter.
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
public final class VerifyPhonePresenter_Factory implements Factory<VerifyPhonePresenter> {
  // Held as a provider so each get can obtain the service at that moment instead of freezing one
  // at factory creation.
  private final Provider<UserNetService> serviceProvider;

  public VerifyPhonePresenter_Factory(Provider<UserNetService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VerifyPhonePresenter get() {
    // No caching: two calls give two distinct presenters.
    return newInstance(serviceProvider.get());
  }

  public static VerifyPhonePresenter_Factory create(Provider<UserNetService> serviceProvider) {
    return new VerifyPhonePresenter_Factory(serviceProvider);
  }

  public static VerifyPhonePresenter newInstance(UserNetService service) {
    return new VerifyPhonePresenter(service);
  }
}
