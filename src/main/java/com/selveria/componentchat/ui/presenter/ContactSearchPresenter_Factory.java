/*
 * Supplies ContactSearchPresenter objects as a Factory. get() and newInstance() each construct a
 * new presenter, while create() always returns the single shared factory held in InstanceHolder.
 * The factory is therefore a singleton, but the presenters it produces are not.
 */
package com.selveria.componentchat.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactSearchPresenter_Factory implements Factory<ContactSearchPresenter> {
  @Override
  public ContactSearchPresenter get() {
    return newInstance();
  }

  public static ContactSearchPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactSearchPresenter newInstance() {
    return new ContactSearchPresenter();
  }

  private static final class InstanceHolder {
    /**
     * Created when create() first touches InstanceHolder; JVM class initialization makes this
     * one-time setup thread-safe without locking.
     */
    private static final ContactSearchPresenter_Factory INSTANCE = new ContactSearchPresenter_Factory();
  }
}
