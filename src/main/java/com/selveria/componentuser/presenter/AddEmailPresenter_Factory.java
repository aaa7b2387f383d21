/*
 * Builds AddEmailPresenter objects for Dagger: the factory holds a UserNetService provider, and
 * each get pulls a service from it and hands it to the presenter's constructor, so every call
 * yields a new presenter.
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
public final class AddEmailPresenter_Factory implements Factory<AddEmailPresenter> {
  private final Provider<UserNetService> serviceProvider;

  public AddEmailPresenter_Factory(Provider<UserNetService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AddEmailPresenter get() {
    // The service is requested per call rather than once at construction, so whatever the provider
    // returns at that moment decides whether presenters share a service.
    return newInstance(serviceProvider.get());
  }

  public static AddEmailPresenter_Factory create(Provider<UserNetService> serviceProvider) {
    return new AddEmailPresenter_Factory(serviceProvider);
  }

  public static AddEmailPresenter newInstance(UserNetService service) {
    return new AddEmailPresenter(service);
  }
}
