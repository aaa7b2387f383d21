/*
 * Supplies SignalFollowingMainPresenter objects to Dagger: getInstance returns a single shared
 * factory, and each get call makes a new presenter through newInstance without dependencies.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignalFollowingMainPresenter_Factory implements Factory<SignalFollowingMainPresenter> {
  public static SignalFollowingMainPresenter_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignalFollowingMainPresenter newInstance() {
    return new SignalFollowingMainPresenter();
  }

  /**
   * No presenter is kept between calls; each call yields a distinct object.
   */
  @Override
  public SignalFollowingMainPresenter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SignalFollowingMainPresenter_Factory INSTANCE = new SignalFollowingMainPresenter_Factory();
  }
}
