/*
 * Builds a kotlin.Pair from two values without checking either.
 */
package util.functional;

import kotlin.Pair;

/**
 * Pair 工具对象
 */
public abstract class PairUtils {
    public static Pair pairOf(Object first, Object second) {
        return new Pair(first, second);
    }
}
