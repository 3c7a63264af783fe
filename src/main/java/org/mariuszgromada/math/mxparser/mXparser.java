package org.mariuszgromada.math.mxparser;

import java.util.ArrayList;
import java.util.List;

public abstract class mXparser {

  public static volatile String CONSOLE_PREFIX = "[mXparser-v.6.1.2] ";

  public static volatile int CONSOLE_ROW_NUMBER = 1;

  public static volatile StringBuilder CONSOLE_OUTPUT = new StringBuilder();

  /**
   * Copies CONSOLE_PREFIX once at class load, so later changes to CONSOLE_PREFIX do not affect
   * CONSOLE_OUTPUT_PREFIX.
   */
  public static volatile String CONSOLE_OUTPUT_PREFIX = mXparser.CONSOLE_PREFIX;

  public static int THREADS_NUMBER = Runtime.getRuntime().availableProcessors();

  public static volatile boolean ulpRounding = false;

  public static volatile boolean canonicalRounding = true;

  public static volatile boolean almostIntRounding = true;

  public static volatile int MAX_RECURSION_CALLS = 200;

  public static volatile List tokensToRemove = new ArrayList();

  public static volatile List tokensToModify = new ArrayList();

  public static volatile boolean degreesMode = false;

  public static volatile boolean overrideBuiltinTokens = false;

  public static volatile boolean impliedMultiplicationMode = true;

  public static volatile boolean unicodeKeyWordsEnabled = true;

  public static volatile boolean attemptToFixExpStrEnabled = true;

  public static volatile int optionsChangesetNumber = 0;

  public static volatile boolean cancelCurrentCalculationFlag = false;

  public static volatile boolean selectBestMatchingLanguage = true;

  public static volatile Expression HELP_EXPRESSION = new Expression();

  /**
   * A null list gives null. Each element must be a Double, and a null element or any other type
   * throws on unboxing or on the cast.
   */
  public static double[] arrayList2double(List list) {
    if(list == null){
      return null;
    }

    int noOfDataPoints = list.size();
    double[] doublesFromVector = new double[noOfDataPoints];
    for (int i = 0; i < noOfDataPoints; i++) {
      doublesFromVector[i] = (Double)list.get(i);
    }
    return doublesFromVector;
  }

  public static boolean checkIfCanonicalRounding() {
    return canonicalRounding;
  }

  public static boolean checkIfDegreesMode() {
    return degreesMode;
  }

  public static void consolePrint(Object arg) {
    // Holding the buffer's lock keeps concurrent consolePrint calls from interleaving the prefix
    // check, the print and the append.
    synchronized (CONSOLE_OUTPUT) {
      initConsoleOutput();
      System.out.print(arg);
      CONSOLE_OUTPUT.append(arg);
    }
  }

  public static int getMaxAllowedRecursionDepth(){
    return MAX_RECURSION_CALLS;
  }

  // Prints the prefix only at the start of an empty buffer.
  public static void initConsoleOutput() {
    if (CONSOLE_ROW_NUMBER == 1 && CONSOLE_OUTPUT.length() == 0) {
      System.out.print(CONSOLE_PREFIX);
      CONSOLE_OUTPUT.setLength(0);
      // Appends CONSOLE_OUTPUT_PREFIX rather than the printed CONSOLE_PREFIX, so the buffer and the
      // console differ whenever the two values differ.
      CONSOLE_OUTPUT.append(CONSOLE_OUTPUT_PREFIX);
    }
  }

  public static boolean isCurrentCalculationCancelled() {
    return cancelCurrentCalculationFlag;
  }

  public static void refreshHelp(){
    // Replaces HELP_EXPRESSION with a new Expression rather than resetting the old one.
    HELP_EXPRESSION = new Expression();
  }
}
