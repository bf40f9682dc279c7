package app.livingroom;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * A query's cursor seen through a typed wrapper: every call goes to the wrapped cursor.
 */
public class DelegatingCursor extends CursorWrapper {
    public DelegatingCursor(Cursor cursor) {
        super(cursor);
    }
}
