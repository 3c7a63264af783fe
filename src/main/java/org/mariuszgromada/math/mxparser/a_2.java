/*
 * Empty abstract class with no members.
 */
package org.mariuszgromada.math.mxparser;

public abstract class a_2 {
}
