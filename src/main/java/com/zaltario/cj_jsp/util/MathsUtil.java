package com.zaltario.cj_jsp.util;

import java.math.BigDecimal;

public class MathsUtil {

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，精确到小数点
     * 后10位，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @return 两个参数的商
     */
    public static Double div(Double v1, Double v2) {
        // Going through toString uses the double's shortest decimal form, so 0.1 stays 0.1. A null
        // argument throws NullPointerException, and NaN or infinity throws NumberFormatException.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        // The quotient is rounded half-up to 10 places, e.g. 1/3 gives 0.3333333333. A zero
        // divisor throws ArithmeticException.
        return b1.divide(b2,10, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    /**
     * 提供精确的减法运算
     *
     * @param v1    被减数
     * @param v2    减数
     * @return 两个参数的差
     */
    public static Double sub(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.subtract(b2).doubleValue();
    }
    /**             * 提供精确的加法运算
     *
     * @param v1    加数1             * @param v2    加数2             * @return 两个参数的和
     */
    public static Double add(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.add(b2).doubleValue();
    }
    /**             * 提供精确的乘法运算
     *
     * @param v1    被乘数             * @param v2    乘数             * @return 两个参数的积
     */
    public static Double mul(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.multiply(b2).doubleValue();
    }
}
