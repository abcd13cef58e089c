/*
 * Declares one int constant, _all, set to zero, and nothing else.
 */
package com.example.android.uamp;

public class BR {
  public static final int _all = 0;
}
