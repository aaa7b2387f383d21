/*
 * Supplies ReferralsSearchPresenter instances to Dagger. create returns the same factory every
 * time, and get returns a separate presenter per call, built with the no-argument constructor and
 * given no dependencies.
 */
package com.selveria.componentmember.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralsSearchPresenter_Factory implements Factory<ReferralsSearchPresenter> {
  /**
   * Holder idiom: JVM class initialization creates this factory once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ReferralsSearchPresenter_Factory INSTANCE = new ReferralsSearchPresenter_Factory();
  }

  @Override
  public ReferralsSearchPresenter get() {
    return newReferralsSearchPresenter();
  }

  public static ReferralsSearchPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralsSearchPresenter newReferralsSearchPresenter() {
    return new ReferralsSearchPresenter();
  }
}
