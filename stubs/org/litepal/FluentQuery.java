/*
 * A small replacement for LitePal's FluentQuery (org.litepal), written for this app: the query
 * built by LitePal.order(...), with limit(...) and find(Class).
 */
package org.litepal;

import java.util.List;

public class FluentQuery {

    String orderBy;

    String limit;

    FluentQuery() {
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    /** Reads the rows of the model's table, in this query's order and limit. */
    public <T> List<T> find(Class<T> modelClass) {
        return LitePalDatabase.find(modelClass, orderBy, limit);
    }
}
