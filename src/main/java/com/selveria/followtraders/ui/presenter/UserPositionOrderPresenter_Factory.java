/*
 * Gives Dagger UserPositionOrderPresenter objects; the shared factory from getInstance answers get
 * by calling newInstance, which builds a new presenter on every call.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserPositionOrderPresenter_Factory implements Factory<UserPositionOrderPresenter> {
  public static UserPositionOrderPresenter_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static UserPositionOrderPresenter newInstance() {
    return new UserPositionOrderPresenter();
  }

  /**
   * Nothing is stored, so repeated calls never return the same presenter.
   */
  @Override
  public UserPositionOrderPresenter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final UserPositionOrderPresenter_Factory INSTANCE = new UserPositionOrderPresenter_Factory();
  }
}
