/*
 * Wraps a Complex value with an integer error code, where any positive code counts as fatal. The
 * static fields hold the number base and the digit counts that setBase derives from it.
 */
package com.zaltario.cj_jsp.kx.handler;

public class Result {
    public static int base = 10;
    public static int maxPrecision = 15;
    public static int precision = 10;
    public Complex val = new Complex(0.0);
    private int err;

    public Result(Complex z) {
        this.val = z;
        this.err = z.err;
    }

    public Result(int err) {
        this.val = new Complex(Double.NaN, Double.NaN);
        this.err = err;
    }

    public static void setBase(int n) {
        base = n;
        // These are the digits that fit in 35 and 52 bits. For base 10, floor(24.26/2.303)=10 and
        // floor(36.04/2.303)=15, which match the initial values.
        precision = (int) Math.floor(((Math.log(2.0d) * 35.0d) / Math.log((double) n)));
        maxPrecision = (int) Math.floor((Math.log(2.0d) * 52.0d) / Math.log((double) n));
    }

    public Result append(String text) {
        return this;
    }

    public Result setVal(Complex value) {
        this.val = value;
        return this;
    }

    public Result setAnswer(String text) {
        this.val.setAnswer(text);
        return this;
    }

    public boolean isFatalError() {
        return this.err > 0;
    }

    public int getError() {
        return this.err;
    }
}
