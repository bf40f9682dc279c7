package app.livingroom;

import android.database.Cursor;
import android.net.Uri;

/**
 * Told when the media cursor for a query has loaded, and when it has been reset.
 */
public interface MediaLoaderCallbacks {
    void onCursorLoaded(Cursor cursor, Uri uri);

    void onLoaderReset();
}
