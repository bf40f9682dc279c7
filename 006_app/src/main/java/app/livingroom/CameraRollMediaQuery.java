package app.livingroom;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.facebook.media.model.MediaModel;
import com.facebook.photos.base.media.PhotoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Reads the newest photos and videos of the device's camera roll. */
public final class CameraRollMediaQuery {
    public static final String PHOTO_FILTER = "PHOTO";
    public static final String VIDEO_FILTER = "VIDEO";
    public static final String ALL_FILTER = "ALL";

    private final ContentResolver contentResolver;

    public CameraRollMediaQuery(Context context) {
        this.contentResolver = context.getContentResolver();
    }

    /**
     * The newest media the filter lets through, newest first, at most limit of them. Empty when the
     * camera roll can't be read.
     */
    public static List<MediaModel> queryByFilter(CameraRollMediaQuery mediaQuery, String filter, int limit) {
        List<MediaModel> media = new ArrayList<>();
        if (!VIDEO_FILTER.equals(filter)) {
            media.addAll(mediaQuery.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PHOTO_FILTER, limit));
        }
        if (!PHOTO_FILTER.equals(filter)) {
            media.addAll(mediaQuery.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_FILTER, limit));
        }
        Collections.sort(media, new Comparator<MediaModel>() {
            @Override
            public int compare(MediaModel first, MediaModel second) {
                return Long.compare(second.timestamp, first.timestamp);
            }
        });
        return media.size() > limit ? new ArrayList<>(media.subList(0, limit)) : media;
    }

    /** The grid item of a photo the camera roll just added, dated when it was taken. */
    public static MediaModel toGridItem(PhotoItem photo) {
        return new MediaModel(photo.getUri().toString(), PHOTO_FILTER, photo.getDateTakenMs());
    }

    private List<MediaModel> query(Uri collection, String mediaType, int limit) {
        List<MediaModel> media = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATE_ADDED};
        Cursor cursor;
        try {
            cursor = this.contentResolver.query(collection, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        } catch (SecurityException noPermission) {
            return media;
        }
        if (cursor == null) {
            return media;
        }
        try {
            while (media.size() < limit && cursor.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(collection, cursor.getLong(0));
                // DATE_ADDED is in seconds; the model keeps milliseconds.
                media.add(new MediaModel(uri.toString(), mediaType, cursor.getLong(1) * 1000L));
            }
        } finally {
            cursor.close();
        }
        return media;
    }
}
