/*
 * Supplies ReferralsListPresenter instances to Dagger. create returns one shared factory, and each
 * get call builds a new presenter with the no-argument constructor, so this factory takes no
 * dependencies and caches nothing.
 */
package com.selveria.componentmember.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralsListPresenter_Factory implements Factory<ReferralsListPresenter> {
  /**
   * The holder defers building the factory until create first reads it, and the JVM builds it
   * once.
   */
  private static final class InstanceHolder {
    private static final ReferralsListPresenter_Factory INSTANCE = new ReferralsListPresenter_Factory();
  }

  @Override
  public ReferralsListPresenter get() {
    return newReferralsListPresenter();
  }

  public static ReferralsListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralsListPresenter newReferralsListPresenter() {
    return new ReferralsListPresenter();
  }
}
