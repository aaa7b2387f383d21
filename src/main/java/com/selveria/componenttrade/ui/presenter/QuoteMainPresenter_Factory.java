/*
 * Builds QuoteMainPresenter instances for Dagger with no dependencies, reusing one lazily created
 * factory across all create() calls.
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
public final class QuoteMainPresenter_Factory implements Factory<QuoteMainPresenter> {
  // Returns a new presenter every time; this factory keeps no reference to what it built.
  @Override
  public QuoteMainPresenter get() {
    return newInstance();
  }

  public static QuoteMainPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuoteMainPresenter newInstance() {
    return new QuoteMainPresenter();
  }

  private static final class InstanceHolder {
    private static final QuoteMainPresenter_Factory INSTANCE = new QuoteMainPresenter_Factory();
  }
}
