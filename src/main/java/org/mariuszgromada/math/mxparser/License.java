/*
 * Keeps the confirmed use type in static state and prints a warning block to standard error when
 * that confirmation looks incomplete. a() checks the state and calls b(), which counts its calls
 * in f and prints only while the count is within its cap. c() turns the use type into a number.
 */
package org.mariuszgromada.math.mxparser;

public abstract class License {

    public enum UseType {
        Null,
        NonCommercial,
        Commercial
    }

  public static UseType a = UseType.Null;
  public static String b;
  public static int c;
  public static String d;
  public static String e;
  public static int f;

  static {
    b = null;
    c = 0;
    d = "";
    e = "";
    f = 0;
  }

  public static void a() {
    // Any one of these holds is enough to print the warning: c is zero, a is Null, or b is null.
    if (c == 0 || a == UseType.Null || b == null) {
      b();
    }
  }

  public static void b() {
    // f goes up before the check, so calls 1 through 1000 print and later calls only raise the
    // count.
    ++f;
    if (f <= 1000) {
      n.c();
      n.d("WARNING: MathParser.org-mXparser License - use type not confirmed!");
      n.d("WARNING: The type of use has not been confirmed. You can test the software, but its distribution does not comply with the License.geTermsOfAgreement().");
      n.d("WARNING: Please call one of the following methods:");
      n.d("WARNING:    License.iConfirmNonCommercialUse(...)");
      n.d("WARNING:    License.iConfirmCommercialUse(...)");
      n.d("WARNING: Read more at:");
      n.d("WARNING:    https://mathparser.org");
      n.d("WARNING:    https://mathparser.org/mxparser-tutorial/confirming-non-commercial-commercial-use");
      n.c();
    }
  }

  public static int c() {
    if (a == UseType.Null) {
      return 0;
    } else if (a == UseType.NonCommercial) {
      return 1;
    } else {
      // Null gives 0, NonCommercial 1 and Commercial 2; 3 is returned only when a is null, because
      // the enum has no other constants.
      return a == UseType.Commercial ? 2 : 3;
    }
  }
}
