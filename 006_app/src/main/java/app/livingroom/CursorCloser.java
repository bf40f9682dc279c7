/*
 * Disposes of an object by closing it as an Android Cursor; any other type fails the cast.
 */
package app.livingroom;

import android.database.Cursor;

public final class CursorCloser implements BitmapDisposer {
    public final void dispose(Object object) {
        ((Cursor) object).close();
    }
}
