/*
 * Makes SignalFollowersPresenter objects for Dagger; getInstance hands out one shared factory, and
 * get returns a new presenter from newInstance each time.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignalFollowersPresenter_Factory implements Factory<SignalFollowersPresenter> {
  public static SignalFollowersPresenter_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignalFollowersPresenter newInstance() {
    return new SignalFollowersPresenter();
  }

  @Override
  public SignalFollowersPresenter get() {
    return newInstance();
  }

  /**
   * The factory is built when this holder first loads, which the JVM performs once.
   */
  private static final class InstanceHolder {
    private static final SignalFollowersPresenter_Factory INSTANCE = new SignalFollowersPresenter_Factory();
  }
}
