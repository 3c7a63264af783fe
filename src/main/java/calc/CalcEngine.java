package calc;

import org.mariuszgromada.math.mxparser.Expression;
import org.mariuszgromada.math.mxparser.mXparser;

/**
 * Settings and token rules of the scientific calculator. The value itself is mXparser's: calculate
 * runs a parsed Expression under the engine's angle unit and multiplication mode and keeps whether
 * the result is valid, and mXparser's message when it is not.
 */
public class CalcEngine {

    /** Kinds for isTokenOfKind: a prefix waiting for its operand, a postfix, a binary operator. */
    public static final int KIND_PREFIX = 0;
    public static final int KIND_POSTFIX = 1;
    public static final int KIND_BINARY = 2;

    /** Base codes as CalFragment uses them. */
    public static final int BASE_DECIMAL = 0;
    public static final int BASE_BINARY = 1;
    public static final int BASE_HEX = 2;
    public static final int BASE_OCTAL = 3;

    private String name = "";
    private int base = BASE_DECIMAL;
    private boolean preferFractions;
    private boolean implicitMultiplication = true;
    private CalcCallback callback;
    private String input = "";
    private int displayPrecision;
    private int iterationLimit;
    private boolean degrees = true;

    private boolean resultValid = true;
    private Exception lastError;

    public void configure(String name, int base, boolean preferFractions, boolean implicitMultiplication,
                          CalcCallback callback, String input) {
        this.name = name;
        this.base = base;
        this.preferFractions = preferFractions;
        this.implicitMultiplication = implicitMultiplication;
        this.callback = callback;
        this.input = input;
    }

    public boolean isTokenOfKind(char c, int kind) {
        switch (kind) {
            case KIND_PREFIX:
                return c == '√';
            case KIND_POSTFIX:
                return c == '!' || c == '%';
            case KIND_BINARY:
                return c == '+' || c == '-' || c == '×' || c == '÷' || c == '*' || c == '/' || c == '^';
            default:
                return false;
        }
    }

    /** Digits and the point; A to F too in hexadecimal. */
    public boolean isNumericChar(char c) {
        return (c >= '0' && c <= '9') || c == '.' || (base == BASE_HEX && c >= 'A' && c <= 'F');
    }

    /**
     * Whether the text is one whole operand, a number with an optional sign, that a function key
     * may take as its argument: "30" becomes "sin(30)", "-0.5" becomes "arcsin(-0.5)".
     */
    public boolean isFunctionStart(String text) {
        return text.matches("-?(\\d+(\\.\\d*)?|\\.\\d+)(E-?\\d+)?");
    }

    /** Calculates with mXparser and records the outcome for isResultValid and lastError. */
    public double calculate(Expression expression) {
        if (!implicitMultiplication) {
            expression.disableImpliedMultiplicationMode();
        }
        resetAngleUnit();
        double value = expression.calculate();
        resultValid = !Double.isNaN(value) && !Double.isInfinite(value);
        lastError = resultValid ? null : new ArithmeticException(expression.getErrorMessage());
        return value;
    }

    public boolean isResultValid() {
        return resultValid;
    }

    public Exception lastError() {
        return lastError;
    }

    /** Puts mXparser back to the engine's angle unit (its mode is shared by the whole app). */
    public void resetAngleUnit() {
        if (degrees) {
            mXparser.setDegreesMode();
        } else {
            mXparser.setRadiansMode();
        }
    }

    /** true for degrees, false for radians. */
    public void setAngleUnit(boolean degrees) {
        this.degrees = degrees;
        resetAngleUnit();
    }

    public void setPreferFractions(boolean preferFractions) {
        this.preferFractions = preferFractions;
    }

    public void setDisplayPrecision(int displayPrecision) {
        this.displayPrecision = displayPrecision;
    }

    public void setImplicitMultiplication(boolean implicitMultiplication) {
        this.implicitMultiplication = implicitMultiplication;
    }

    public void setIterationLimit(int iterationLimit) {
        this.iterationLimit = iterationLimit;
    }

    public void setBase(int base) {
        this.base = base;
    }
}
