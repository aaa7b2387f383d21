/*
 * Supplies PromotionPresenter instances: create() returns one shared factory, built when
 * InstanceHolder is first loaded, while get() and newInstance() construct a new presenter on every
 * call.
 */
package com.selveria.componenthome.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromotionPresenter_Factory implements Factory<PromotionPresenter> {
  public static PromotionPresenter_Factory create() {
    return InstanceHolder.instance;
  }

  public static PromotionPresenter newInstance() {
    return new PromotionPresenter();
  }

  @Override
  public PromotionPresenter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final PromotionPresenter_Factory instance = new PromotionPresenter_Factory();
  }
}
