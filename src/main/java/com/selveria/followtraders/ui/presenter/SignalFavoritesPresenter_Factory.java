/*
 * Hands SignalFavoritesPresenter objects to Dagger; the one factory lives in a holder class, and
 * each get call goes through newInstance to the no-argument constructor.
 */
package com.selveria.followtraders.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignalFavoritesPresenter_Factory implements Factory<SignalFavoritesPresenter> {
  public static SignalFavoritesPresenter_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SignalFavoritesPresenter newInstance() {
    return new SignalFavoritesPresenter();
  }

  @Override
  public SignalFavoritesPresenter get() {
    return newInstance();
  }

  /**
   * Class initialization of this holder, triggered by getInstance, makes exactly one factory.
   */
  private static final class InstanceHolder {
    private static final SignalFavoritesPresenter_Factory INSTANCE = new SignalFavoritesPresenter_Factory();
  }
}
