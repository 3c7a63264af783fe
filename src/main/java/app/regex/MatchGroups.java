/*
 * Declares the groups of a match as a collection whose groups are fetched by index.
 */
package app.regex;

import java.util.Collection;

import markers.IndexedCollection;

public abstract interface MatchGroups extends Collection, IndexedCollection {
    public abstract MatchGroup get(int index);
}
