/*
 * Binding resource ids; _all, value 0, stands for every bindable property.
 */
package com.talvazo.football.football365;

public class BR {
  public static final int _all = 0;
}
