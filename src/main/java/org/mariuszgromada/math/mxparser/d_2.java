package org.mariuszgromada.math.mxparser;

public abstract class d_2 {

  public static final String a;

  public static final String b;
  static {
    a = System.lineSeparator();
    // b is a line separator, four spaces and "...", and then all of that again.
    b = a + "    ..." + a + "    ...";
  }
}
