/*
 * Static character and string helpers. They classify operator, digit and whitespace characters,
 * match text against a regex and print to standard error. They also wrap text in quotes or
 * brackets, trim with an empty-string default, check for an opening parenthesis at an index and
 * cap appended text at a length. Both a and g also check the chars accepted by h, so changes to h
 * affect both.
 */
package org.mariuszgromada.math.mxparser;

import java.util.regex.Pattern;

public abstract class n {
  /**
   * Line-ending constants built on StringInvariant.NEW_LINE; c and d put indented braces around a
   * block.
   */
  public static final String a = "</tr>" + StringInvariant.NEW_LINE;
  public static final String b = "|" + StringInvariant.NEW_LINE;

  public static final String c = StringInvariant.NEW_LINE + "  {" + StringInvariant.NEW_LINE;
  public static final String d = StringInvariant.NEW_LINE + "  }";
  public static final String e_3 = "," + StringInvariant.NEW_LINE;

  public static boolean a(char ch) {
    switch(ch) {
      case ' ':
      case '!':
      case '#':
      case '%':
      case '&':
      case '(':
      case ')':
      case '*':
      case '+':
      case ',':
      case '-':
      case '/':
      case ':':
      case ';':
      case '<':
      case '=':
      case '>':
      case '@':
      case '[':
      case ']':
      case '^':
      case '\\':
      case '|':
      case '~':
        return true;
      default:
        return h(ch);
    }
  }

  /**
   * False for the listed symbols and for chars h accepts, true otherwise; unlike a, this returns
   * true for space, '!' and '%', which are missing from this list.
   */
  public static boolean g(char ch) {
    switch (ch) {
      case '#':
      case '&':
      case '(':
      case ')':
      case '*':
      case '+':
      case ',':
      case '-':
      case '/':
      case ':':
      case ';':
      case '<':
      case '=':
      case '>':
      case '@':
      case '[':
      case ']':
      case '^':
      case '\\':
      case '|':
      case '~':
        return false;
      default:
        return !h(ch);
    }
  }

  /**
   * Only the listed non-ASCII symbol chars give true; every ASCII char gives false.
   */
  public static boolean h(char ch) {
    switch(ch) {
      case '\u00ac':
      case '\u00d7':
      case '\u00f7':
      case '\u21cd':
      case '\u21d2':
      case '\u21d4':
      case '\u2260':
      case '\u2a09':
      case '\u21cf':
      case '\u21d0':
      case '\u2227':
      case '\u2228':
      case '\u2264':
      case '\u2265':
      case '\u22dc':
      case '\u22dd':
      case '\u2219':
      case '\u221a':
      case '\u221b':
      case '\u221c':
      case '\u22bb':
      case '\u22bc':
      case '\u22bd':
        return true;
      default:
        return false;
    }
  }

  /**
   * Only the ASCII digits '0' to '9' give true; other Unicode digits give false, unlike
   * Character.isDigit.
   */
  public static boolean e(char ch) {
    switch(ch) {
      case '0':
      case '1':
      case '2':
      case '3':
      case '4':
      case '5':
      case '6':
      case '7':
      case '8':
      case '9':
        return true;
      default:
        return false;
    }
  }

  public static boolean f(char ch) {
    // Only space, form feed, newline, carriage return and tab give true; a vertical tab gives
    // false.
    return ch == ' ' || ch == '\f' || ch == '\n' || ch == '\r' || ch == '\t';
  }

  public static boolean i(String text, String pattern) {
    // Pattern.matches compiles the pattern on every call and needs the whole text to match, so
    // text "ab" with pattern "a" gives false; a malformed pattern throws PatternSyntaxException.
    return Pattern.matches(pattern, text);
  }

  public static void c() {
    System.err.println();
  }

  public static void d(Object message) {
    System.err.println(message);
  }


  /**
   * Appends only while the combined length stays within maxLength. The first overflow adds
   * e.c_3.A0 and a line break, and later calls find that marker and return the content unchanged.
   * For example, lengths 8 and 3 with maxLength 10 give 11, which is above 10, so the marker
   * branch runs.
   */
  public static String j(String existingContent, String stringToAppend,
                                          int maxLength) {
    if (existingContent.length() + stringToAppend.length() > maxLength) {
      if (existingContent.contains(e.c_3.A0)) {
        return existingContent;
      } else {
        return existingContent + e.c_3.A0 + StringInvariant.NEW_LINE;
      }
    } else {
      return existingContent + stringToAppend;
    }
  }

  /**
   * k through r wrap a string in single quotes, parentheses, double quotes or square brackets, and
   * l, n, p and r add one trailing space; l("x") gives 'x' followed by a space.
   */
  public static String k(String str) {
    return "'" + str + "'";
  }

  public static String l(String str) {
    return k(str) + " ";
  }

  public static String m(String res) {
    return "(" + res + ")";
  }

  public static String n(String str) {
    return m(str) + " ";
  }

  public static String o(String fixedPrefix) {
    return "\"" + fixedPrefix + "\"";
  }

  public static String p(String str) {
    return o(str) + " ";
  }

  public static String q(String text){
    return "[" + text + "]";
  }

  public static String r(String text){
    return q(text) + " ";
  }

  public static String s(String str) {
    // A null input gives an empty string instead of throwing.
    String trimmed = "";
    if (str != null) {
      trimmed = str.trim();
    }

    return trimmed;
  }

  public static boolean b(String expression, int ix) {
    // An ix at or past the end gives false instead of throwing, but a negative ix makes charAt
    // throw StringIndexOutOfBoundsException.
    if (ix >= expression.length()) {
      return false;
    } else {
      char paranthesis = expression.charAt(ix);
      return paranthesis == '(';
    }
  }
}
