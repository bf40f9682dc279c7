/*
 * Reads entries from the platform MediaStore and returns them newest first. queryByFilter builds
 * light MediaModels from id and date-added columns. queryByType builds MediaItems that also carry
 * MIME type and size, and can leave out GIF and DNG photos. Each public query reads the image and
 * video collections separately, each capped at limit, then merges, sorts and trims the result to
 * limit. Missing permission or a null cursor gives an empty list.
 */
package app.livingroom;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.media.model.MediaModel;
import com.facebook.photos.base.media.PhotoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Reads the newest photos and videos of the device's camera roll. */
public final class CameraRollMediaQuery {
    /**
     * These strings are both filter values and the media type stored in each MediaModel;
     * queryByFilter reads both collections for any filter other than PHOTO or VIDEO, null
     * included.
     */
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
                // second is compared to first so later timestamps sort first; Collections.sort is
                // stable, so entries with equal timestamps keep photos ahead of videos.
                return Long.compare(second.timestamp, first.timestamp);
            }
        });
        // Each collection is capped at limit on its own, so the merged list can hold twice limit;
        // with limit 10 and 10 of each kind, 20 are sorted and the newest 10 are copied out.
        return media.size() > limit ? new ArrayList<>(media.subList(0, limit)) : media;
    }

    /**
     * The newest media of the kinds the type names, newest first, at most limit of them, as media
     * items: photo items for photos, video items for videos. Empty when the camera roll can't be
     * read.
     */
    public static List<MediaItem> queryByType(CameraRollMediaQuery mediaQuery, MediaQueryType type, int limit) {
        List<MediaItem> items = new ArrayList<>();
        if (type != MediaQueryType.VIDEO_ONLY) {
            items.addAll(mediaQuery.queryItems(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, type, limit));
        }
        // Videos are added only for these four types; any other type, such as
        // PHOTO_ONLY_EXCLUDING_GIFS, yields photos alone, while VIDEO_ONLY skips the photo query
        // above.
        if (type == MediaQueryType.ALL || type == MediaQueryType.VIDEO_ONLY || type == MediaQueryType.PHOTO_AND_VIDEO_EXCLUDING_DNG
                || type == MediaQueryType.PHOTO_AND_VIDEO_EXCLUDING_GIFS_AND_DNG) {
            items.addAll(mediaQuery.queryItems(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, type, limit));
        }
        Collections.sort(items, new Comparator<MediaItem>() {
            @Override
            public int compare(MediaItem first, MediaItem second) {
                return Long.compare(second.getDateTaken(), first.getDateTaken());
            }
        });
        return items.size() > limit ? new ArrayList<>(items.subList(0, limit)) : items;
    }

    /** The grid items of media items, in their order, dated when each was taken. */
    public static List<MediaModel> toCameraRollList(List<MediaItem> items) {
        List<MediaModel> media = new ArrayList<>();
        for (MediaItem item : items) {
            MediaData data = item.getMediaData();
            // Items with no media data, or whose type is not Video, are labelled PHOTO.
            String mediaType = data != null && data.mType == MediaType.Video ? VIDEO_FILTER : PHOTO_FILTER;
            media.add(new MediaModel(item.getUri().toString(), mediaType, item.getDateTaken()));
        }
        return media;
    }

    /** The grid item of a photo the camera roll just added, dated when it was taken. */
    public static MediaModel toGridItem(PhotoItem photo) {
        return new MediaModel(photo.getUri().toString(), PHOTO_FILTER, photo.getDateTakenMs());
    }

    private List<MediaModel> query(Uri collection, String mediaType, int limit) {
        List<MediaModel> media = new ArrayList<>();
        // The loop reads columns by position, so column 0 must stay _ID and column 1 DATE_ADDED.
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATE_ADDED};
        Cursor cursor;
        try {
            // Sorting newest first in the provider lets the loop stop after limit rows and still
            // keep the newest ones.
            cursor = this.contentResolver.query(collection, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        } catch (SecurityException noPermission) {
            return media;
        }
        // ContentResolver.query may return null; that is treated as having no media.
        if (cursor == null) {
            return media;
        }
        try {
            // The size is checked before moveToNext, so the cursor is not advanced once limit rows
            // are taken; a limit of 0 reads nothing.
            while (media.size() < limit && cursor.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(collection, cursor.getLong(0));
                // DATE_ADDED is in seconds; the model keeps milliseconds.
                media.add(new MediaModel(uri.toString(), mediaType, cursor.getLong(1) * 1000L));
            }
        } finally {
            // Closed in finally so a failing column read does not leave the cursor open.
            cursor.close();
        }
        return media;
    }

    private List<MediaItem> queryItems(Uri collection, boolean video, MediaQueryType type, int limit) {
        List<MediaItem> items = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT};
        // Photo queries leave out the MIME types the type excludes.
        List<String> excluded = new ArrayList<>();
        if (!video && (type == MediaQueryType.PHOTO_ONLY_EXCLUDING_GIFS || type == MediaQueryType.PHOTO_AND_VIDEO_EXCLUDING_GIFS_AND_DNG)) {
            excluded.add("image/gif");
        }
        if (!video && (type == MediaQueryType.PHOTO_AND_VIDEO_EXCLUDING_DNG || type == MediaQueryType.PHOTO_AND_VIDEO_EXCLUDING_GIFS_AND_DNG)) {
            excluded.add("image/x-adobe-dng");
        }
        StringBuilder selection = new StringBuilder();
        // Adds one placeholder test per excluded type, joined by AND;
        // PHOTO_AND_VIDEO_EXCLUDING_GIFS_AND_DNG gives two mime_type != ? tests, bound to
        // image/gif and image/x-adobe-dng.
        for (int i = 0; i < excluded.size(); i++) {
            selection.append(i == 0 ? "" : " AND ").append(MediaStore.MediaColumns.MIME_TYPE).append(" != ?");
        }
        Cursor cursor;
        try {
            // When nothing is excluded, both the selection and its arguments are null, so every
            // row of the collection matches.
            cursor = this.contentResolver.query(collection, projection, excluded.isEmpty() ? null : selection.toString(),
                    excluded.isEmpty() ? null : excluded.toArray(new String[0]), MediaStore.MediaColumns.DATE_ADDED + " DESC");
        } catch (SecurityException noPermission) {
            return items;
        }
        if (cursor == null) {
            return items;
        }
        try {
            while (items.size() < limit && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                Uri uri = ContentUris.withAppendedId(collection, id);
                String mimeType = cursor.getString(2);
                // Columns 2, 3 and 4 are MIME type, width and height; a missing MIME type falls
                // back to VIDEO for the video collection and to JPEG otherwise.
                MediaData mediaData = new MediaData(cursor.getInt(4), String.valueOf(id), MediaData.INVALID_COORDINATE,
                        MediaData.INVALID_COORDINATE, mimeType != null ? MimeType.fromString(mimeType) : video ? MimeType.VIDEO : MimeType.JPEG,
                        0, null, video ? MediaType.Video : MediaType.Photo, null, uri.toString(), cursor.getInt(3));
                LocalMediaData localMediaData = new LocalMediaData(mediaData, id, 0);
                // DATE_ADDED is in seconds; the item keeps milliseconds.
                localMediaData.creationTime = cursor.getLong(1) * 1000L;
                items.add(LocalMediaCheck.toMediaItem(localMediaData));
            }
        } finally {
            // As in query, the cursor is closed even when building an item throws.
            cursor.close();
        }
        return items;
    }
}
