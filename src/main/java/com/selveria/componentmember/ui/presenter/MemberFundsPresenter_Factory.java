/*
 * Supplies MemberFundsPresenter instances to Dagger. create returns one shared factory, and get
 * makes a new presenter per call with the no-argument constructor, so no dependencies are passed
 * in.
 */
package com.selveria.componentmember.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberFundsPresenter_Factory implements Factory<MemberFundsPresenter> {
  /**
   * JVM class initialization builds this factory once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final MemberFundsPresenter_Factory INSTANCE = new MemberFundsPresenter_Factory();
  }

  @Override
  public MemberFundsPresenter get() {
    return newMemberFundsPresenter();
  }

  public static MemberFundsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberFundsPresenter newMemberFundsPresenter() {
    return new MemberFundsPresenter();
  }
}
