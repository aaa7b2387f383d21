/*
 * Supplies new SearchPresenter objects; the single factory returned by create carries no state of
 * its own.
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
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  @Override
  public SearchPresenter get() {
    // Delegating keeps one construction path, so a change to how SearchPresenter is built belongs
    // in newInstance.
    return newInstance();
  }

  public static SearchPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchPresenter newInstance() {
    return new SearchPresenter();
  }

  private static final class InstanceHolder {
    private static final SearchPresenter_Factory INSTANCE = new SearchPresenter_Factory();
  }
}
