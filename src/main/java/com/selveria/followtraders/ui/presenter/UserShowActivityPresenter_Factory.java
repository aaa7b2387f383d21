/*
 * Hands UserShowActivityPresenter objects to Dagger; getInstance returns the one shared factory,
 * and get calls newInstance to build a new presenter each time.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserShowActivityPresenter_Factory implements Factory<UserShowActivityPresenter> {
  public static UserShowActivityPresenter_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static UserShowActivityPresenter newInstance() {
    return new UserShowActivityPresenter();
  }

  @Override
  public UserShowActivityPresenter get() {
    return newInstance();
  }

  /**
   * The single factory is made when this holder class first loads, which the JVM does once.
   */
  private static final class InstanceHolder {
    private static final UserShowActivityPresenter_Factory INSTANCE = new UserShowActivityPresenter_Factory();
  }
}
