/*
 * Supplies DepositWithdrawalPresenter instances to Dagger through one shared factory object. get
 * never caches: each call returns a new presenter built with the no-argument constructor, so no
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
public final class DepositWithdrawalPresenter_Factory implements Factory<DepositWithdrawalPresenter> {
  /**
   * The single factory instance is created lazily on first use of create, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final DepositWithdrawalPresenter_Factory INSTANCE = new DepositWithdrawalPresenter_Factory();
  }

  @Override
  public DepositWithdrawalPresenter get() {
    return newDepositWithdrawalPresenter();
  }

  public static DepositWithdrawalPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DepositWithdrawalPresenter newDepositWithdrawalPresenter() {
    return new DepositWithdrawalPresenter();
  }
}
