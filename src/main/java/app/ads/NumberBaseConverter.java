/*
 * Converts a number written as a string in one radix into another radix, keeping a set number of
 * fractional digits. convert stores its arguments in fields, resets value and result, then runs
 * parseInput, which sums each digit times a power of the input base into a BigDecimal, and
 * emitDigits, which splits that value into integer and fractional parts and writes them in the
 * output base. All steps share these mutable fields, so one conversion must finish before another
 * starts on the same object, the static instance included.
 */
package app.ads;

import java.math.BigDecimal;

public class NumberBaseConverter {
    public static NumberBaseConverter instance = new NumberBaseConverter();
    public static String DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public StringBuilder result = new StringBuilder();
    public BigDecimal value;
    public int inputBase;
    public int outputBase;
    public String input;
    public int precision;

    public static NumberBaseConverter getInstance() {
        return instance;
    }

    public static char digitAt(int base, int position) {
        // A position outside DIGITS returns the char 0; base is never read.
        return (position >= DIGITS.length() || position < 0) ? 0 : DIGITS.charAt(position);
    }

    public static double digitValue(int radix, int position, char digit) {
        // position counts from the units digit: 0 is units, 1 the next digit left, -1 the first
        // fractional digit, so 'A' at -1 in base 16 gives 10/16.
        return DIGITS.indexOf(digit) * Math.pow(radix, position);
    }

    public final void emitDigits() {
        BigDecimal decimalPart = new BigDecimal("" + value.longValue());
        // The fraction is the value minus its truncated long part, e.g. 5.5 gives 0.5.
        decimalPart = value.subtract(decimalPart.valueOf(value.longValue()));
        double decimalValue = decimalPart.doubleValue();
        long integerPart = value.longValue();

        // Integer part conversion
        while (integerPart >= outputBase) {
            // Digits come out least significant first and are inserted at the front: 5 to base 2
            // inserts 1, then 0, and leaves 1 for the final insert, giving 101.
            char digit = digitAt(outputBase, (int) (integerPart % outputBase));
            result.insert(0, digit);
            integerPart /= outputBase;
        }
        if (integerPart != 0) {
            char digit = digitAt(outputBase, (int) (integerPart));
            result.insert(0, digit);
        }

        // Decimal part conversion
        if (decimalValue > 0) {
            result.append(".");
            // Exactly precision digits are written, even after the fraction reaches zero: 0.5 to
            // base 2 with precision 4 gives 1000.
            for (int i = 0; i < precision; i++) {
                decimalPart = new BigDecimal("" + decimalPart.doubleValue());
                decimalPart = decimalPart.multiply(decimalPart.valueOf(outputBase));
                decimalValue = decimalPart.doubleValue();

                char digit = digitAt(outputBase, (int) (decimalValue));
                result.append(digit);

                decimalPart = new BigDecimal("" + decimalValue);
                decimalPart = decimalPart.subtract(decimalPart.valueOf((long) decimalValue));
                decimalValue = decimalPart.doubleValue();
            }
        }
    }

    public final void parseInput() {
        int radixIndex = input.indexOf('.');
        int integerLength = (radixIndex < 0) ? input.length() : radixIndex;

        // Integer part
        for (int i = 0; i < integerLength; i++) {
            double currentValue = digitValue(inputBase, i, input.charAt(integerLength - i - 1));
            BigDecimal digitValue = new BigDecimal("" + (long) currentValue);
            value = value.add(digitValue);
        }

        // Decimal part
        if (radixIndex >= 0) {
            for (int i = radixIndex + 1; i < input.length(); i++) {
                double currentValue = digitValue(inputBase, radixIndex - i, input.charAt(i));
                BigDecimal digitValue = new BigDecimal("" + currentValue);
                value = value.add(digitValue);
            }
        }
    }

    public String convert(int inputBase, int outputBase, String input, int precision) {
        this.inputBase = inputBase;
        this.outputBase = outputBase;
        this.input = input;
        this.precision = precision;
        value = new BigDecimal("0");
        result.delete(0, result.length());

        parseInput();
        emitDigits();

        // An input of zero yields no digits, so the empty result becomes "0".
        return result.toString().equals("") ? "0" : result.toString();
    }
}
