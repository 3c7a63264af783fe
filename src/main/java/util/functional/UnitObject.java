/*
 * Provides a Java singleton that prints as "kotlin.Unit" and is passed where a Unit result is
 * needed.
 */
package util.functional;

public final class UnitObject {
    public static final UnitObject INSTANCE = new UnitObject();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
