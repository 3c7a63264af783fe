package org.mariuszgromada.math.mxparser;

import java.io.Serializable;

public abstract class CalcStepsRegister implements Serializable {
  /**
   * c.a(8) gives 6010208.
   */
  private static final long serialVersionUID = c.a(8);

  /**
   * Both methods ignore their arguments and do nothing.
   */
  public static void a(CalcStepsRegister ignored, Argument argument) {
    return;
  }

  public static void b(CalcStepsRegister ignored, Expression expression) {
    return;
  }
}
