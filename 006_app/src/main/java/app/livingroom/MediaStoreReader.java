package app.livingroom;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/** Reads the photos on the device from the media store, newest first. */
public class MediaStoreReader {
    private static final String[] PROJECTION = {MediaStore.Images.Media._ID};
    private static final String NEWEST_FIRST = MediaStore.Images.Media.DATE_ADDED + " DESC";

    public final ContentResolver contentResolver;
    /** The media source the picker adapters share, and the reference they last took to it. */
    public final ContentResolver source;
    public SourceReference cachedSourceRef;

    public MediaStoreReader(Context context) {
        this.contentResolver = context.getContentResolver();
        this.source = this.contentResolver;
    }

    public static MediaStoreReader getInstance(InjectorLike injector) {
        return new MediaStoreReader(ContextProvider.getContext(injector));
    }

    /** The content URIs of the newest photos, at most limit of them; none when the store can't be read. */
    public final List<Uri> getRecentPhotos(int limit) {
        List<Uri> photos = new ArrayList<>();
        Cursor cursor = this.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, NEWEST_FIRST);
        if (cursor == null) {
            return photos;
        }
        try {
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            while (photos.size() < limit && cursor.moveToNext()) {
                photos.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn)));
            }
        } finally {
            cursor.close();
        }
        return photos;
    }
}
