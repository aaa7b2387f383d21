/*
 * Builds LimitOrderFragmentPresenter around a Gson. Unlike the factories without dependencies,
 * create() returns a new factory on each call, wrapping the given provider.
 */
package com.selveria.componenttrade.ui.presenter;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LimitOrderFragmentPresenter_Factory implements Factory<LimitOrderFragmentPresenter> {
  // Held, not resolved, so the Gson is fetched only when a presenter is built.
  private final Provider<Gson> gsonProvider;

  public LimitOrderFragmentPresenter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LimitOrderFragmentPresenter get() {
    return newInstance(gsonProvider.get());
  }

  public static LimitOrderFragmentPresenter_Factory create(Provider<Gson> gsonProvider) {
    return new LimitOrderFragmentPresenter_Factory(gsonProvider);
  }

  // Takes the Gson directly, skipping the provider; the presenter receives exactly the object
  // passed.
  public static LimitOrderFragmentPresenter newInstance(Gson gson) {
    return new LimitOrderFragmentPresenter(gson);
  }
}
