/*
 * Supplies MemberAccountListPresenter instances to Dagger. Every caller of create shares one
 * factory object, while each get call returns a separate presenter built by the no-argument
 * constructor, so nothing is injected here.
 */
package com.selveria.componentmember.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberAccountListPresenter_Factory implements Factory<MemberAccountListPresenter> {
  /**
   * Lazily initialized holder: the factory exists only after create first reads INSTANCE, and the
   * JVM builds it once.
   */
  private static final class InstanceHolder {
    private static final MemberAccountListPresenter_Factory INSTANCE = new MemberAccountListPresenter_Factory();
  }

  @Override
  public MemberAccountListPresenter get() {
    return newMemberAccountListPresenter();
  }

  public static MemberAccountListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberAccountListPresenter newMemberAccountListPresenter() {
    return new MemberAccountListPresenter();
  }
}
