/*
 * A small replacement for LitePal's LitePalSupport (org.litepal.crud), written for this app: the
 * base class of the app's table models, with save() and saveThrows().
 */
package org.litepal.crud;

import org.litepal.LitePalDatabase;

public class LitePalSupport {

    /** The row id once saved or read; 0 while the model has no row. Set by LitePalDatabase. */
    private long baseObjId;

    /** Inserts the model as a new row, or updates its row once it has one. */
    public boolean save() {
        try {
            LitePalDatabase.save(this);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Like save(), but a failure is thrown instead of returned. */
    public void saveThrows() {
        LitePalDatabase.save(this);
    }
}
