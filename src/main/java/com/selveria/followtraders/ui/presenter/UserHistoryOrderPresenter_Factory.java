/*
 * Provides UserHistoryOrderPresenter objects to Dagger through one factory held in a nested class;
 * get forwards to newInstance, which calls the no-argument constructor each time.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserHistoryOrderPresenter_Factory implements Factory<UserHistoryOrderPresenter> {
  public static UserHistoryOrderPresenter_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static UserHistoryOrderPresenter newInstance() {
    return new UserHistoryOrderPresenter();
  }

  @Override
  public UserHistoryOrderPresenter get() {
    return newInstance();
  }

  /**
   * The JVM loads this holder on first getInstance, creating the factory once.
   */
  private static final class InstanceHolder {
    private static final UserHistoryOrderPresenter_Factory INSTANCE = new UserHistoryOrderPresenter_Factory();
  }
}
