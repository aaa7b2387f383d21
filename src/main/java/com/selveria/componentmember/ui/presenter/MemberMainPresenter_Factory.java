/*
 * Supplies MemberMainPresenter instances to Dagger. One shared factory comes from create, and get
 * returns a new presenter on each call, built with the no-argument constructor and given no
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
public final class MemberMainPresenter_Factory implements Factory<MemberMainPresenter> {
  /**
   * Built once, on first access, by JVM class initialization of this holder.
   */
  private static final class InstanceHolder {
    private static final MemberMainPresenter_Factory INSTANCE = new MemberMainPresenter_Factory();
  }

  @Override
  public MemberMainPresenter get() {
    return newMemberMainPresenter();
  }

  public static MemberMainPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberMainPresenter newMemberMainPresenter() {
    return new MemberMainPresenter();
  }
}
