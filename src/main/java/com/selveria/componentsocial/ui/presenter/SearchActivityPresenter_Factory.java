/*
 * Provides SearchActivityPresenter objects by calling the no-argument constructor each time get or
 * newInstance is used.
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
public final class SearchActivityPresenter_Factory implements Factory<SearchActivityPresenter> {
  @Override
  public SearchActivityPresenter get() {
    return newInstance();
  }

  public static SearchActivityPresenter_Factory create() {
    // Returns the one factory kept by InstanceHolder; because the factory has no fields, sharing
    // it never shares a presenter.
    return InstanceHolder.INSTANCE;
  }

  public static SearchActivityPresenter newInstance() {
    return new SearchActivityPresenter();
  }

  private static final class InstanceHolder {
    private static final SearchActivityPresenter_Factory INSTANCE = new SearchActivityPresenter_Factory();
  }
}
