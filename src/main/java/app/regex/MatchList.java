/*
 * Abstract MatchCollection subclass that adds no members of its own.
 */
package app.regex;

public abstract class MatchList extends MatchCollection {
}
