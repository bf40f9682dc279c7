package app.livingroom;

import android.database.Cursor;
import android.net.Uri;

/** Told when a media cursor is loaded or reset. */
public interface MediaCursorListener {
    void onCursorReset();

    void onCursorLoaded(Cursor cursor, Uri uri);
}
