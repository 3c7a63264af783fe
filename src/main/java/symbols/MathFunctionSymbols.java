/*
 * Defines constants for summation, product, integral, derivative, difference and statistics
 * operators, each fixed once at class load by passing a short token to a SymbolDecoder method. The
 * method groups them: iteratedOperatorSymbol serves sums, products and the statistics, and
 * integralSymbol serves integrals and solve. derivativeSymbol and nthDerivativeSymbol serve
 * derivatives, and differenceSymbol serves differences and nabla. Fifteen mutable reserved slots
 * start as "<NA>".
 */
package symbols;

public abstract class MathFunctionSymbols {
    public static String NA_DEFAULT = "<NA>";
    // Summation
    public static final String SUM = SymbolDecoder.iteratedOperatorSymbol("sum");
    /**
     * ASCII names and Unicode signs go through the same method, and ∑ and the Greek Σ, being
     * distinct characters, each get their own constant.
     */
    public static final String SUM_SIGMA = SymbolDecoder.iteratedOperatorSymbol("∑");
    public static final String SUM_GREEK = SymbolDecoder.iteratedOperatorSymbol("Σ");

    // Product
    public static final String PRODUCT = SymbolDecoder.iteratedOperatorSymbol("prod");
    public static final String PRODUCT_SIGN = SymbolDecoder.iteratedOperatorSymbol("∏");
    /**
     * ℿ is a double-struck variant kept separate from ∏ and the Greek Π.
     */
    public static final String PRODUCT_DOUBLE_STRUCK = SymbolDecoder.iteratedOperatorSymbol("ℿ");
    public static final String PRODUCT_GREEK = SymbolDecoder.iteratedOperatorSymbol("Π");

    // Integral
    public static final String INTEGRAL = SymbolDecoder.integralSymbol("int");
    public static final String INTEGRAL_SIGN = SymbolDecoder.integralSymbol("∫");

    // Derivative
    public static final String DERIVATIVE = SymbolDecoder.derivativeSymbol("der");
    public static final String DERIVATIVE_SIGN = SymbolDecoder.derivativeSymbol("∂");
    /**
     * The minus and plus forms append - or + to the base token, both for der and for ∂.
     */
    public static final String DERIVATIVE_MINUS = SymbolDecoder.derivativeSymbol("der-");
    public static final String DERIVATIVE_MINUS_SIGN = SymbolDecoder.derivativeSymbol("∂-");
    public static final String DERIVATIVE_PLUS = SymbolDecoder.derivativeSymbol("der+");
    public static final String DERIVATIVE_PLUS_SIGN = SymbolDecoder.derivativeSymbol("∂+");
    /**
     * DERIVATIVE_N is the only constant that uses nthDerivativeSymbol, and it has no Unicode
     * counterpart.
     */
    public static final String DERIVATIVE_N = SymbolDecoder.nthDerivativeSymbol("dern");

    // Difference
    public static final String DIFFERENCE = SymbolDecoder.differenceSymbol("diff");
    public static final String DIFFERENCE_SIGN = SymbolDecoder.differenceSymbol("∆");
    public static final String DIFFERENCE_GREEK = SymbolDecoder.differenceSymbol("Δ");
    public static final String DIFFERENCE_B = SymbolDecoder.differenceSymbol("difb");
    /**
     * NABLA shares the difference decoder with ∆ and Δ.
     */
    public static final String NABLA = SymbolDecoder.differenceSymbol("∇");

    // Statistics
    public static final String AVERAGE = SymbolDecoder.iteratedOperatorSymbol("avg");
    public static final String VARIANCE = SymbolDecoder.iteratedOperatorSymbol("vari");
    public static final String STD_DEVIATION = SymbolDecoder.iteratedOperatorSymbol("stdi");
    public static final String MINIMUM = SymbolDecoder.iteratedOperatorSymbol("mini");
    public static final String MAXIMUM = SymbolDecoder.iteratedOperatorSymbol("maxi");
    /**
     * SOLVE sits among the statistics but uses integralSymbol, the same decoder as int and ∫.
     */
    public static final String SOLVE = SymbolDecoder.integralSymbol("solve");

    // Reserved slots
    public static String RESERVED_C = NA_DEFAULT;
    public static String RESERVED_D = NA_DEFAULT;
    public static String RESERVED_E = NA_DEFAULT;
    public static String RESERVED_F = NA_DEFAULT;
    public static String RESERVED_G = NA_DEFAULT;
    public static String RESERVED_H = NA_DEFAULT;
    public static String RESERVED_I = NA_DEFAULT;
    public static String RESERVED_J = NA_DEFAULT;
    public static String RESERVED_K = NA_DEFAULT;
    public static String RESERVED_L = NA_DEFAULT;
    public static String RESERVED_M = NA_DEFAULT;
    public static String RESERVED_N = NA_DEFAULT;
    public static String RESERVED_O = NA_DEFAULT;
    public static String RESERVED_P = NA_DEFAULT;
    public static String RESERVED_Q = NA_DEFAULT;
}
