/*
 * Produces CalendarPresenter objects on demand, one new object for each get or newInstance call.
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
public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  @Override
  public CalendarPresenter get() {
    return newInstance();
  }

  public static CalendarPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarPresenter newInstance() {
    return new CalendarPresenter();
  }

  // Loaded only when create first runs, this holder makes the single shared factory, and class
  // initialization keeps it to one object across threads.
  private static final class InstanceHolder {
    private static final CalendarPresenter_Factory INSTANCE = new CalendarPresenter_Factory();
  }
}
