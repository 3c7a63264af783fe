/*
 * A small replacement for the LitePal library (org.litepal), written for this app: only the static
 * members the app calls, working on Android's SQLite through LitePalDatabase.
 */
package org.litepal;

import android.content.Context;

public final class LitePal {

    private LitePal() {
    }

    /** Keeps the application context; the database is opened on first use. */
    public static void initialize(Context context) {
        LitePalDatabase.init(context);
    }

    /** Starts a query ordered by the given ORDER BY text, e.g. "time desc, id desc". */
    public static FluentQuery order(String column) {
        FluentQuery query = new FluentQuery();
        query.orderBy = column;
        return query;
    }

    /** Deletes the row of the model's table with this id; returns the number of rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        return LitePalDatabase.delete(modelClass, id);
    }
}
