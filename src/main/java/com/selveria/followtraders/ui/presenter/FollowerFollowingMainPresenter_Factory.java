/*
 * Supplies FollowerFollowingMainPresenter objects to Dagger through one shared factory reached by
 * getInstance, whose get builds a new presenter each call through newInstance with nothing
 * injected.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FollowerFollowingMainPresenter_Factory implements Factory<FollowerFollowingMainPresenter> {
  public static FollowerFollowingMainPresenter_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static FollowerFollowingMainPresenter newInstance() {
    return new FollowerFollowingMainPresenter();
  }

  @Override
  public FollowerFollowingMainPresenter get() {
    return newInstance();
  }

  /**
   * The holder class is loaded only on the first getInstance call, so the JVM creates the single
   * factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final FollowerFollowingMainPresenter_Factory INSTANCE = new FollowerFollowingMainPresenter_Factory();
  }
}
