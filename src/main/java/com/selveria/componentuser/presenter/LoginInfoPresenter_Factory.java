/*
 * Creates LoginInfoPresenter objects for Dagger with the no-argument constructor; one shared
 * factory, held in a lazily initialized nested class, serves every request and returns a new
 * presenter each time.
 */
package com.selveria.componentuser.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginInfoPresenter_Factory implements Factory<LoginInfoPresenter> {
  @Override
  public LoginInfoPresenter get() {
    return newInstance();
  }

  // Returns the shared holder instance; because the factory has no fields, sharing it across
  // callers carries no state between them.
  public static LoginInfoPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginInfoPresenter newInstance() {
    return new LoginInfoPresenter();
  }

  private static final class InstanceHolder {
    @SuppressWarnings("deprecation")
    private static final LoginInfoPresenter_Factory INSTANCE = new LoginInfoPresenter_Factory();
  }
}
