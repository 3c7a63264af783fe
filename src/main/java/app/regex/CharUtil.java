/*
 * Character helpers built on digitValue from CharDigits: strict and null-returning decimal digit
 * parsing, plus a character comparison that can ignore case.
 */
package app.regex;

public abstract class CharUtil extends CharDigits {
    public static int parseDecimalDigit(char ch) {
        // A negative result from digitValue marks the char as not a decimal digit, so it falls
        // through to the exception.
        int decimalDigit = digitValue(ch, 10);
        if (decimalDigit >= 0) {
            return decimalDigit;
        }
        throw new IllegalArgumentException("Char " + ch + " is not a decimal digit");
    }

    public static Integer decimalDigitOrNull(char ch) {
        // The same digitValue lookup is boxed here, so a non-digit gives null instead of an
        // exception.
        Integer decimalDigit = digitValue(ch, 10);
        if (decimalDigit.intValue() >= 0) {
            return decimalDigit;
        }
        return null;
    }

    public static final boolean charsEqual(char chr1, char chr2, boolean ignoreCase) {
        if (chr1 == chr2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Comparing the uppercase forms, and then the lowercase of those, also matches letters
        // whose case mappings are not one-to-one; 'a' and 'A' both become 'A' and match.
        char charUpper = Character.toUpperCase(chr1);
        char charUpper2 = Character.toUpperCase(chr2);
        if (charUpper == charUpper2 || Character.toLowerCase(charUpper) == Character.toLowerCase(charUpper2)) {
            return true;
        }
        return false;
    }
}
