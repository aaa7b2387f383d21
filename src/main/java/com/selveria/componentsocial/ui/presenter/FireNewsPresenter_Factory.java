/*
 * Creates FireNewsPresenter objects; the factory itself is shared and stateless, while each get
 * returns a new presenter.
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
public final class FireNewsPresenter_Factory implements Factory<FireNewsPresenter> {
  @Override
  public FireNewsPresenter get() {
    return newInstance();
  }

  public static FireNewsPresenter_Factory create() {
    // create never builds a factory itself; it hands out the holder's instance, which is created
    // the first time this line runs.
    return InstanceHolder.INSTANCE;
  }

  public static FireNewsPresenter newInstance() {
    return new FireNewsPresenter();
  }

  private static final class InstanceHolder {
    private static final FireNewsPresenter_Factory INSTANCE = new FireNewsPresenter_Factory();
  }
}
