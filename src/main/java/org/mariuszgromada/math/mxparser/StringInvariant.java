package org.mariuszgromada.math.mxparser;

public abstract class StringInvariant {

  public static final String NEW_LINE;

  public static final String AND_CONTINUE;
  static {
    NEW_LINE = System.lineSeparator();
    // AND_CONTINUE is a line separator, four spaces and "...", and then all of that again.
    AND_CONTINUE = NEW_LINE + "    ..." + NEW_LINE + "    ...";
  }
}
