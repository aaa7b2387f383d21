/*
 * Supplies UserNetService objects through Dagger's Factory interface, constructing a fresh service
 * with the no-argument constructor on each get call.
 */
package com.selveria.componentuser.net;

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
public final class UserNetService_Factory implements Factory<UserNetService> {
  @Override
  public UserNetService get() {
    return newInstance();
  }

  public static UserNetService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserNetService newInstance() {
    return new UserNetService();
  }

  // The nested holder lets the JVM build INSTANCE once, on first access from create, without
  // explicit locking; the factory has no fields, so one instance serves every caller.
  private static final class InstanceHolder {
    @SuppressWarnings("deprecation")
    private static final UserNetService_Factory INSTANCE = new UserNetService_Factory();
  }
}
