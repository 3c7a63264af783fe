/*
 * A single argument-free method with no result, usable as a lambda.
 */
package functions;

/**
 * 无参回调
 */
public interface Callback {
    void invoke();
}
