/*
 * Holds a database cursor together with the shared row factory, both fixed at construction.
 */
package app.livingroom;

import android.database.Cursor;

public class CursorRowLoader {
    public final Cursor cursor;
    public final CursorRowFactory cursorRowFactory;

    public CursorRowLoader(Cursor cursor, CursorRowFactory cursorRowFactory) {
        this.cursor = cursor;
        this.cursorRowFactory = cursorRowFactory;
    }
}
