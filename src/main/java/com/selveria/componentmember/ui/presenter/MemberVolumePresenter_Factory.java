/*
 * Supplies MemberVolumePresenter instances to Dagger. create always returns the same factory,
 * while get builds a separate presenter per call through the no-argument constructor, with no
 * dependencies passed in.
 */
package com.selveria.componentmember.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberVolumePresenter_Factory implements Factory<MemberVolumePresenter> {
  /**
   * Holder class, so the JVM builds the factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MemberVolumePresenter_Factory INSTANCE = new MemberVolumePresenter_Factory();
  }

  @Override
  public MemberVolumePresenter get() {
    return newMemberVolumePresenter();
  }

  public static MemberVolumePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberVolumePresenter newMemberVolumePresenter() {
    return new MemberVolumePresenter();
  }
}
