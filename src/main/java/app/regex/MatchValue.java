/*
 * Abstract MatchBase subclass that adds no members of its own.
 */
package app.regex;

public abstract class MatchValue extends MatchBase {
}
