package app.livingroom;

import android.database.Cursor;

import com.google.common.collect.ImmutableList;

/** What a load of the device's media gave: the cursor over the media, and the media read from it so far. */
public final class MediaPickerSurfaceResult {
    public final Cursor cursor;
    public final ImmutableList items;

    public MediaPickerSurfaceResult(Cursor cursor, ImmutableList items) {
        this.cursor = cursor;
        this.items = items;
    }
}
