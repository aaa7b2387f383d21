/*
 * Creates ChangePhonePresenter instances whose single dependency, a UserNetService, comes from a
 * provider stored at construction; get resolves that provider and passes the result to
 * newInstance, which callers may also use directly with their own service.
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
public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  private final Provider<UserNetService> serviceProvider;

  public ChangePhonePresenter_Factory(Provider<UserNetService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChangePhonePresenter get() {
    return newInstance(serviceProvider.get());
  }

  // Unlike the no-argument factories, this one wraps a caller-supplied provider, so create
  // allocates a new factory each time.
  public static ChangePhonePresenter_Factory create(Provider<UserNetService> serviceProvider) {
    return new ChangePhonePresenter_Factory(serviceProvider);
  }

  public static ChangePhonePresenter newInstance(UserNetService service) {
    return new ChangePhonePresenter(service);
  }
}
