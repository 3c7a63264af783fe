/*
 * Serializable holder whose two static hooks accept a register and an argument or expression,
 * ignore them all and return at once.
 */
package org.mariuszgromada.math.mxparser;

import java.io.Serializable;

public abstract class CalcStepsRegister implements Serializable {
  /**
   * SerializationUtils.getSerialVersionUID(8) gives 6010208.
   */
  private static final long serialVersionUID = SerializationUtils.getSerialVersionUID(8);

  public static void setUserArgument(CalcStepsRegister ignored, Argument argument) {
    return;
  }

  public static void stepNumberGroupIncrease(CalcStepsRegister ignored, Expression expression) {
    return;
  }
}
