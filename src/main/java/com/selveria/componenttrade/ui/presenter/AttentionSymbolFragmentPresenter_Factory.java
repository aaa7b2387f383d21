/*
 * Builds AttentionSymbolFragmentPresenter objects for Dagger: create() hands out one shared
 * factory, and each get() on it calls newInstance() for a fresh presenter.
 */
package com.selveria.componenttrade.ui.presenter;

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
public final class AttentionSymbolFragmentPresenter_Factory implements Factory<AttentionSymbolFragmentPresenter> {
  @Override
  public AttentionSymbolFragmentPresenter get() {
    return newInstance();
  }

  public static AttentionSymbolFragmentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttentionSymbolFragmentPresenter newInstance() {
    return new AttentionSymbolFragmentPresenter();
  }

  // Lazy holder: the JVM initializes INSTANCE once, on the first create() call, so no locking is
  // needed.
  private static final class InstanceHolder {
    private static final AttentionSymbolFragmentPresenter_Factory INSTANCE = new AttentionSymbolFragmentPresenter_Factory();
  }
}
