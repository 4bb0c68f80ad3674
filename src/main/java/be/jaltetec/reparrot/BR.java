/*
 * Integer IDs for bindable variables; setVariable switches on them, and _all marks whole-object
 * changes.
 */
package be.jaltetec.reparrot;

public class BR {
  public static final int _all = 0;

  public static final int address = 1;

  public static final int check = 2;

  public static final int handler = 3;

  public static final int manager = 4;

  public static final int part = 5;

  public static final int viewModel = 6;
}
