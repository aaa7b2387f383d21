package com.selveria.componenttrade;

/**
 * Binding variable ids of this module. Id 0 is the catch-all id, mapped back to "_all" by the
 * module's DataBinderMapperImpl.
 */
public class BR {
  public static final int _all = 0;
}
