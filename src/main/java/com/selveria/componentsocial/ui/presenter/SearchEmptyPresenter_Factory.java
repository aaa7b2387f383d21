/*
 * Builds SearchEmptyPresenter objects on request, a fresh one for every get call and every
 * newInstance call.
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
public final class SearchEmptyPresenter_Factory implements Factory<SearchEmptyPresenter> {
  @Override
  public SearchEmptyPresenter get() {
    return newInstance();
  }

  public static SearchEmptyPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchEmptyPresenter newInstance() {
    return new SearchEmptyPresenter();
  }

  // Nested so that the shared factory is only constructed when create is first called, with class
  // initialization guaranteeing a single instance.
  private static final class InstanceHolder {
    private static final SearchEmptyPresenter_Factory INSTANCE = new SearchEmptyPresenter_Factory();
  }
}
