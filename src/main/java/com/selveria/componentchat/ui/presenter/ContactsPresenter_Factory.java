/*
 * Provides ContactsPresenter through a shared factory. create() hands back the one lazily
 * initialized INSTANCE, and every get() or newInstance() call returns a brand-new
 * ContactsPresenter, so callers never share a presenter through this class.
 */
package com.selveria.componentchat.ui.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsPresenter_Factory implements Factory<ContactsPresenter> {
  @Override
  public ContactsPresenter get() {
    return newInstance();
  }

  public static ContactsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactsPresenter newInstance() {
    return new ContactsPresenter();
  }

  private static final class InstanceHolder {
    private static final ContactsPresenter_Factory INSTANCE = new ContactsPresenter_Factory();
  }
}
