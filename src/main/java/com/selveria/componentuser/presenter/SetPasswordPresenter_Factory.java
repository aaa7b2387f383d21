/*
 * Supplies SetPasswordPresenter objects to Dagger by combining a UserNetService provider, fixed
 * when the factory is created, with the presenter's one-argument constructor.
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
public final class SetPasswordPresenter_Factory implements Factory<SetPasswordPresenter> {
  // Final and set only by the constructor, so a factory's service source never changes over its
  // life.
  private final Provider<UserNetService> serviceProvider;

  public SetPasswordPresenter_Factory(Provider<UserNetService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SetPasswordPresenter get() {
    // Each call yields a fresh presenter; the provider is consulted anew every time.
    return newInstance(serviceProvider.get());
  }

  public static SetPasswordPresenter_Factory create(Provider<UserNetService> serviceProvider) {
    return new SetPasswordPresenter_Factory(serviceProvider);
  }

  public static SetPasswordPresenter newInstance(UserNetService service) {
    return new SetPasswordPresenter(service);
  }
}
