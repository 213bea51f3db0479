/*
 * Holds field id _all (zero), which bindings compare change notifications against to detect a
 * whole-object change.
 */
package com.soltelor.dotmind;

public class BR {
  public static final int _all = 0;
}
