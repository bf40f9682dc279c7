/*
 * Starts its query from the constructor on a single thread shared by every instance, so queries
 * run one at a time in the order the tasks are made. The resulting cursor, which is null when the
 * query fails, is then posted to the main thread and delivered inside a MediaPickerSurfaceResult
 * with an empty list.
 */
package app.livingroom;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Queries the device's media of one type, newest first, off the main thread, and answers with the
 * cursor over them on the main thread.
 */
public final class MediaStoreQueryTask extends ConfigFetchTask {
    /**
     * Static, so all instances queue on this one thread, and a slow query delays the ones after
     * it.
     */
    private static final Executor QUERY_EXECUTOR = Executors.newSingleThreadExecutor();

    public final Context context;
    public final MediaQueryType mediaType;

    public MediaStoreQueryTask(Context context, MediaQueryType mediaType) {
        super("MediaStoreQueryTask");
        // Keeping the application context means the background query doesn't hold the passed
        // context, such as an Activity, reachable.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.mediaType = mediaType;
        final Handler mainThread = new Handler(Looper.getMainLooper());
        // Both fields are assigned before the work is queued, because the lambda reads them
        // through query(), which may run before the constructor returns.
        QUERY_EXECUTOR.execute(() -> {
            final Cursor cursor = query();
            // Delivery happens on the main thread. The cursor is handed on still open, and may be
            // null.
            mainThread.post(() -> deliver(new MediaPickerSurfaceResult(cursor, ImmutableList.of())));
        });
    }

    private Cursor query() {
        List<String> args = new ArrayList<>();
        StringBuilder selection = new StringBuilder();
        // Every type except VIDEO_ONLY includes photos. Every type except the two photo-only ones
        // includes videos.
        boolean photos = this.mediaType != MediaQueryType.VIDEO_ONLY;
        boolean videos = this.mediaType != MediaQueryType.PHOTO_ONLY && this.mediaType != MediaQueryType.PHOTO_ONLY_EXCLUDING_GIFS;
        // The parentheses keep the OR between media types apart from the mime type exclusions
        // appended after them, so each exclusion applies to both kinds.
        selection.append('(');
        if (photos) {
            selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=?");
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        }
        if (videos) {
            if (photos) {
                selection.append(" OR ");
            }
            selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=?");
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        selection.append(')');
        // For example, PHOTO_AND_VIDEO_EXCLUDING_GIFS_AND_DNG builds "(media_type=? OR
        // media_type=?) AND mime_type!=? AND mime_type!=?" with arguments {image, video,
        // "image/gif", "image/x-adobe-dng"}.
        if (this.mediaType == MediaQueryType.PHOTO_ONLY_EXCLUDING_GIFS || this.mediaType == MediaQueryType.PHOTO_AND_VIDEO_EXCLUDING_GIFS_AND_DNG) {
            selection.append(" AND ").append(MediaStore.MediaColumns.MIME_TYPE).append("!=?");
            args.add("image/gif");
        }
        if (this.mediaType == MediaQueryType.PHOTO_AND_VIDEO_EXCLUDING_DNG || this.mediaType == MediaQueryType.PHOTO_AND_VIDEO_EXCLUDING_GIFS_AND_DNG) {
            selection.append(" AND ").append(MediaStore.MediaColumns.MIME_TYPE).append("!=?");
            args.add("image/x-adobe-dng");
        }
        try {
            // A null projection returns every column. Results are sorted newest first by date
            // added.
            return this.context.getContentResolver().query(MediaStore.Files.getContentUri("external"), null, selection.toString(), args.toArray(new String[0]), MediaStore.MediaColumns.DATE_ADDED + " DESC");
        } catch (RuntimeException e) {
            // Without the storage permission the device's media can't be read; the picker shows none.
            return null;
        }
    }
}
