/*
 * Holds integer resource ids for seven named values, each in a non-final static field.
 */
package com.zenbelia.dpadrecyclerview;

public final class R$id {
  private R$id() {
  }

  public static int min = 2131428597;

  public static int max = 2131428572;

  public static int min_max = 2131428598;

  public static int none = 2131428661;

  public static int standard = 2131428981;

  public static int circular = 2131427759;

  public static int continuous = 2131427796;
}
