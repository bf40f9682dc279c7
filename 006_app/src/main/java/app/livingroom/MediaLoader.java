package app.livingroom;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's camera roll: the media of one query type, each item keyed by its media id
 * and grouped by the album (bucket) it lies in. CollectTask runs the read on the background
 * executor held in this loader's scope.
 */
public final class MediaLoader {
    public final ScopeSnapshot context;
    private final Context appContext;

    public MediaLoader(InjectorLike injector) {
        this.context = new ScopeSnapshot(5, injector);
        this.appContext = ContextProvider.getAppContext(injector);
    }

    /**
     * Puts each media item of the given type into items (media id -> content uri) and into
     * groups under its bucket id, newest first. A non-empty keys list limits the read to those
     * buckets; with includeEmptyGroups every listed bucket gets a group, even one without media.
     */
    public final void collect(Map items, boolean includeEmptyGroups, MediaQueryType type, Map groups, List keys) {
        boolean limited = keys != null && !keys.isEmpty();
        if (limited && includeEmptyGroups) {
            for (Object key : keys) {
                groups.put(String.valueOf(key), new ArrayList());
            }
        }
        Uri collection = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_ID};
        Cursor cursor;
        try {
            cursor = this.appContext.getContentResolver().query(collection, projection, selectionFor(type), null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        } catch (SecurityException noPermission) {
            return;
        }
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String bucketId = cursor.getString(1);
                if (limited && !keys.contains(bucketId)) {
                    continue;
                }
                long id = cursor.getLong(0);
                Uri uri = ContentUris.withAppendedId(collection, id);
                items.put(id, uri);
                Collection group = (Collection) groups.get(bucketId);
                if (group == null) {
                    group = new ArrayList();
                    groups.put(bucketId, group);
                }
                group.add(uri);
            }
        } finally {
            cursor.close();
        }
    }

    private static String selectionFor(MediaQueryType type) {
        String image = MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        String video = MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        String notGif = MediaStore.MediaColumns.MIME_TYPE + " != 'image/gif'";
        String notDng = MediaStore.MediaColumns.MIME_TYPE + " != 'image/x-adobe-dng'";
        switch (type) {
            case PHOTO_ONLY:
                return image;
            case PHOTO_ONLY_EXCLUDING_GIFS:
                return image + " AND " + notGif;
            case VIDEO_ONLY:
                return video;
            case PHOTO_AND_VIDEO_EXCLUDING_DNG:
                return "(" + image + " OR " + video + ") AND " + notDng;
            case PHOTO_AND_VIDEO_EXCLUDING_GIFS_AND_DNG:
                return "(" + image + " OR " + video + ") AND " + notGif + " AND " + notDng;
            case ALL:
            default:
                return image + " OR " + video;
        }
    }
}
