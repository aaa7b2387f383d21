/*
 * Makes LivePresenter objects; each get or newInstance call runs the constructor once, so no two
 * callers share a presenter.
 */
package com.selveria.componentsocial.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LivePresenter_Factory implements Factory<LivePresenter> {
  @Override
  public LivePresenter get() {
    return newInstance();
  }

  public static LivePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LivePresenter newInstance() {
    return new LivePresenter();
  }

  // Lazy holder for the shared factory, which is created on the first create call and only once.
  private static final class InstanceHolder {
    private static final LivePresenter_Factory INSTANCE = new LivePresenter_Factory();
  }
}
