/*
 * Produces DrawerMinePresenter objects through Dagger's Factory contract; the presenter takes no
 * dependencies, so get just calls the no-argument constructor and returns a new presenter every
 * time.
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
public final class DrawerMinePresenter_Factory implements Factory<DrawerMinePresenter> {
  @Override
  public DrawerMinePresenter get() {
    return newInstance();
  }

  public static DrawerMinePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrawerMinePresenter newInstance() {
    return new DrawerMinePresenter();
  }

  // Holder class initialization gives one lazily built, stateless factory that create returns to
  // all callers.
  private static final class InstanceHolder {
    @SuppressWarnings("deprecation")
    private static final DrawerMinePresenter_Factory INSTANCE = new DrawerMinePresenter_Factory();
  }
}
