/*
 * Abstract RegexMatchBase subclass that adds no members of its own.
 */
package app.regex;

public abstract class RegexMatchSequence extends RegexMatchBase {}
