package org.mariuszgromada.math.mxparser;

public abstract class SerializationUtils {

  /**
   * For example, getSerialVersionUID(8) returns 6010208 and getSerialVersionUID(91) returns
   * 6010299.
   */
  public static long getSerialVersionUID(int offset) {
    long versionPrefix = 6010200L;

    return versionPrefix + offset;
  }
}
