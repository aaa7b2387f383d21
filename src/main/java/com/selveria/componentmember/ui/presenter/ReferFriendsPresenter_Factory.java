/*
 * Supplies ReferFriendsPresenter instances to Dagger. create returns one shared factory, and get
 * builds a new presenter each time with the no-argument constructor, so this factory passes in no
 * dependencies.
 */
package com.selveria.componentmember.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferFriendsPresenter_Factory implements Factory<ReferFriendsPresenter> {
  /**
   * The JVM initializes this holder, and so the factory, once on first use.
   */
  private static final class InstanceHolder {
    private static final ReferFriendsPresenter_Factory INSTANCE = new ReferFriendsPresenter_Factory();
  }

  @Override
  public ReferFriendsPresenter get() {
    return newReferFriendsPresenter();
  }

  public static ReferFriendsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferFriendsPresenter newReferFriendsPresenter() {
    return new ReferFriendsPresenter();
  }
}
