/*
 * Lists the kinds of calculation step: expression, argument, function or unknown.
 */
package org.mariuszgromada.math.mxparser;

public enum CalcStepRecord$StepType {
  Expression,
  Argument,
  Function,
  Unknown
}
