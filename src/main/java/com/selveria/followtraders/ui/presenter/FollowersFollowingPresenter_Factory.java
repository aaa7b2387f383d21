/*
 * Gives Dagger FollowersFollowingPresenter objects; getInstance returns the one shared factory,
 * and get or newInstance constructs a fresh presenter that needs no arguments.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FollowersFollowingPresenter_Factory implements Factory<FollowersFollowingPresenter> {
  public static FollowersFollowingPresenter_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static FollowersFollowingPresenter newInstance() {
    return new FollowersFollowingPresenter();
  }

  @Override
  public FollowersFollowingPresenter get() {
    return newInstance();
  }

  /**
   * Every call returns a new presenter; this factory keeps no instance.
   */
  private static final class InstanceHolder {
    private static final FollowersFollowingPresenter_Factory INSTANCE = new FollowersFollowingPresenter_Factory();
  }
}
