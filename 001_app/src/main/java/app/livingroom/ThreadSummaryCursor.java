/*
 * Wraps an Android Cursor as a QueryCursor and adds no behavior of its own.
 */
package app.livingroom;

import android.database.Cursor;

public final class ThreadSummaryCursor extends DelegatingCursor implements QueryCursor {
    public ThreadSummaryCursor(Cursor cursor) {
        super(cursor);
    }
}
