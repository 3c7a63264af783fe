package org.mariuszgromada.math.mxparser;

import java.util.ArrayList;
import java.util.List;

public abstract class o_2 {

  public static volatile String b = "[mXparser-v.6.1.2] ";

  public static volatile int d = 1;

  public static volatile StringBuilder a = new StringBuilder();

  /**
   * Copies b once at class load, so later changes to b do not affect c.
   */
  public static volatile String c = o_2.b;

  public static int e = Runtime.getRuntime().availableProcessors();

  public static volatile boolean f = false;

  public static volatile boolean g = true;

  public static volatile boolean h = true;

  public static volatile int i = 200;

  public static volatile List j = new ArrayList();

  public static volatile List k = new ArrayList();

  public static volatile boolean l = false;

  public static volatile boolean m = false;

  public static volatile boolean n = true;

  public static volatile boolean o = true;

  public static volatile boolean p = true;

  public static volatile int q = 0;

  public static volatile boolean r = false;

  public static volatile boolean s = true;

  public static volatile Expression t = new Expression();

  /**
   * A null list gives null. Each element must be a Double, and a null element or any other type
   * throws on unboxing or on the cast.
   */
  public static double[] a(List list) {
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

  public static boolean b() {
    return g;
  }

  public static boolean c() {
    return l;
  }

  public static void d(Object arg) {
    // Holding the buffer's lock keeps concurrent d calls from interleaving the prefix check, the
    // print and the append.
    synchronized (a) {
      f();
      System.out.print(arg);
      a.append(arg);
    }
  }

  public static int e(){
    return i;
  }

  // Prints the prefix only at the start of an empty buffer.
  public static void f() {
    if (d == 1 && a.length() == 0) {
      System.out.print(b);
      a.setLength(0);
      // Appends c rather than the printed b, so the buffer and the console differ whenever the two
      // values differ.
      a.append(c);
    }
  }

  public static boolean g() {
    return r;
  }

  public static void h(){
    // Replaces t with a new Expression rather than resetting the old one.
    t = new Expression();
  }
}
