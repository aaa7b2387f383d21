/*
 * Supplies ReferralsDetailPresenter instances to Dagger. All callers of create share one factory,
 * while get builds a fresh presenter on every call through the no-argument constructor, so no
 * dependencies are passed in here.
 */
package com.selveria.componentmember.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralsDetailPresenter_Factory implements Factory<ReferralsDetailPresenter> {
  /**
   * JVM class initialization creates the factory once, the first time create reads this field.
   */
  private static final class InstanceHolder {
    private static final ReferralsDetailPresenter_Factory INSTANCE = new ReferralsDetailPresenter_Factory();
  }

  @Override
  public ReferralsDetailPresenter get() {
    return newReferralsDetailPresenter();
  }

  public static ReferralsDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralsDetailPresenter newReferralsDetailPresenter() {
    return new ReferralsDetailPresenter();
  }
}
