/*
 * Binding variable ids for this module; only catch-all id 0.
 */
package com.selveria.componenthome;

public class BR {
  public static final int ALL = 0;
}
