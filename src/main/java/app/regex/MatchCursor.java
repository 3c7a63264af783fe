/*
 * Declares one regex match: its index range, its groups and the match that follows it.
 */
package app.regex;

import kotlin.ranges.IntRange;

public abstract interface MatchCursor {
    public abstract IntRange getRange();

    public abstract MatchGroups getGroups();

    public abstract MatchCursor next();
}
