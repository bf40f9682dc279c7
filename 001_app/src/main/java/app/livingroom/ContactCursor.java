package app.livingroom;

import android.database.Cursor;

public final class ContactCursor extends DelegatingCursor implements QueryCursor {
    /**
     * Typed cursor. All behavior is delegated through DelegatingCursor to the wrapped Cursor.
     */
    public ContactCursor(Cursor cursor) {
        super(cursor);
    }
}
