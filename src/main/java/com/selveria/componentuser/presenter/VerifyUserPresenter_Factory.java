/*
 * Produces VerifyUserPresenter instances through Dagger's Factory interface, injecting a
 * UserNetService taken from the provider passed to create or the constructor.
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
public final class VerifyUserPresenter_Factory implements Factory<VerifyUserPresenter> {
  private final Provider<UserNetService> serviceProvider;

  public VerifyUserPresenter_Factory(Provider<UserNetService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VerifyUserPresenter get() {
    // A new presenter per call, each built with whatever service the provider returns at that
    // moment.
    return newInstance(serviceProvider.get());
  }

  public static VerifyUserPresenter_Factory create(Provider<UserNetService> serviceProvider) {
    return new VerifyUserPresenter_Factory(serviceProvider);
  }

  // Direct construction path with an already obtained service; get funnels through it as well.
  public static VerifyUserPresenter newInstance(UserNetService service) {
    return new VerifyUserPresenter(service);
  }
}
