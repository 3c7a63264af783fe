package app.regex;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class RegexKt {
    /**
     * find(from) resets the matcher and searches from that index, and null means nothing matched
     * there or later. A from outside 0 to the input length throws IndexOutOfBoundsException.
     */
    public static final MatchCursor findNext(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new MatchResultImpl(matcher, input);
    }


    public static final IntRange range(MatchResult matchResult) {
        return RangesKt.until(matchResult.start(), matchResult.end());
    }


    /**
     * A group that took no part in the match has start(groupIndex) and end(groupIndex) of -1.
     */
    public static final IntRange range(MatchResult matchResult, int groupIndex) {
        return RangesKt.until(matchResult.start(groupIndex), matchResult.end(groupIndex));
    }
}
