/*
 * Wraps an Android Cursor as a QueryCursor and adds no behavior of its own.
 */
package app.livingroom;

import android.database.Cursor;

public final class GroupThreadCursor extends DelegatingCursor implements QueryCursor {
    public GroupThreadCursor(Cursor cursor) {
        super(cursor);
    }
}
