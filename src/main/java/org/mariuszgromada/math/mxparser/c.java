package org.mariuszgromada.math.mxparser;

public abstract class c {

  /**
   * For example, a(8) returns 6010208 and a(91) returns 6010299.
   */
  public static long a(int offset) {
    long versionPrefix = 6010200L;

    return versionPrefix + offset;
  }
}
