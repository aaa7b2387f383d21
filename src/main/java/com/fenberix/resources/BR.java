/*
 * Holds the single binding-variable id, _all, numbered zero, for this package.
 */
package com.fenberix.resources;

public class BR {
  public static final int _all = 0;
}
