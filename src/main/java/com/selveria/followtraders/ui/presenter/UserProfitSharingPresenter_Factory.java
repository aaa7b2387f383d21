/*
 * Supplies UserProfitSharingPresenter objects to Dagger: one lazily created factory, and get
 * delegating to newInstance, which constructs a fresh presenter with no arguments.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserProfitSharingPresenter_Factory implements Factory<UserProfitSharingPresenter> {
  public static UserProfitSharingPresenter_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static UserProfitSharingPresenter newInstance() {
    return new UserProfitSharingPresenter();
  }

  @Override
  public UserProfitSharingPresenter get() {
    return newInstance();
  }

  /**
   * Loading this holder, which first happens in getInstance, creates the only factory.
   */
  private static final class InstanceHolder {
    private static final UserProfitSharingPresenter_Factory INSTANCE = new UserProfitSharingPresenter_Factory();
  }
}
