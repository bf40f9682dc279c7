package app.livingroom;

import android.database.Cursor;

/** Wraps a contacts query's rows so they can be read as contacts. */
public final class ContactCursorFactory {
    public final ContactCursor wrap(Cursor cursor) {
        return new ContactCursor(cursor);
    }
}
