/*
 * Supplies IBAccountDetailPresenter instances to Dagger. create hands out one shared factory, and
 * get builds a new presenter on every call through newIBAccountDetailPresenter, with no
 * constructor arguments or injected members.
 */
package com.selveria.componentmember.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IBAccountDetailPresenter_Factory implements Factory<IBAccountDetailPresenter> {
  /**
   * JVM class initialization creates this instance once, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final IBAccountDetailPresenter_Factory INSTANCE = new IBAccountDetailPresenter_Factory();
  }

  @Override
  public IBAccountDetailPresenter get() {
    return newIBAccountDetailPresenter();
  }

  public static IBAccountDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IBAccountDetailPresenter newIBAccountDetailPresenter() {
    return new IBAccountDetailPresenter();
  }
}
