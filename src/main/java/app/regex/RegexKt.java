package app.regex;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import ranges.IntRange;
import ranges.RangesKt;

public abstract class RegexKt {
    public static final MatchCursor a(Matcher matcher, int i, CharSequence charSequence) {
        return d(matcher, i, charSequence);
    }

    public static final IntRange b(MatchResult matchResult) {
        return e(matchResult);
    }

    public static final IntRange c(MatchResult matchResult, int i) {
        return f(matchResult, i);
    }


    /**
     * find(i) resets the matcher and searches from index i, and null means nothing matched there
     * or later. An i outside 0 to the input length throws IndexOutOfBoundsException.
     */
    public static final MatchCursor d(Matcher matcher, int i, CharSequence str) {
        if (!matcher.find(i)) {
            return null;
        }
        return new MatchResultImpl(matcher, str);
    }


    public static final IntRange e(MatchResult matchResult) {
        return RangesKt.u(matchResult.start(), matchResult.end());
    }


    /**
     * A group that took no part in the match has start(i) and end(i) of -1.
     */
    public static final IntRange f(MatchResult matchResult, int i) {
        return RangesKt.u(matchResult.start(i), matchResult.end(i));
    }
}
