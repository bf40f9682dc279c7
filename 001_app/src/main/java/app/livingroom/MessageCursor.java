/*
 * Wraps an Android Cursor as a QueryCursor and adds no behavior of its own.
 */
package app.livingroom;

import android.database.Cursor;

public final class MessageCursor extends DelegatingCursor implements QueryCursor {
    public MessageCursor(Cursor cursor) {
        super(cursor);
    }
}
