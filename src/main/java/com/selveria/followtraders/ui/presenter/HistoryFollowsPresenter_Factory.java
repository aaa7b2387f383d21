/*
 * Provides HistoryFollowsPresenter objects to Dagger: a single lazily held factory from
 * getInstance, and get delegating to newInstance, which calls the no-argument constructor.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HistoryFollowsPresenter_Factory implements Factory<HistoryFollowsPresenter> {
  public static HistoryFollowsPresenter_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryFollowsPresenter newInstance() {
    return new HistoryFollowsPresenter();
  }

  @Override
  public HistoryFollowsPresenter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final HistoryFollowsPresenter_Factory INSTANCE = new HistoryFollowsPresenter_Factory();
  }
}
