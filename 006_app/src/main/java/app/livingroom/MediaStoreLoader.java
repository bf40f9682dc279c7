/*
 * Runs media store queries for photos, videos or both on the injected executor through
 * MediaStoreLoadTask. The task calls query back on that executor and posts the list to the main
 * thread. query turns each row's id and media type into a MediaItem whose uri is a content uri of
 * the images or videos table.
 */
package app.livingroom;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executor;

/**
 * Loads the device's photos and videos of a media type from the media store, newest first, off
 * the main thread, and hands them to the callback on the main thread. Its readers also take it as
 * the camera roll's MediaLoader.
 */
public final class MediaStoreLoader extends MediaLoader {
    /**
     * Column order matters: query reads index 0 as the row id and index 1 as the media type, so
     * reordering these breaks every item.
     */
    private static final String[] PROJECTION = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MIME_TYPE};
    public final Executor executor;

    public MediaStoreLoader(InjectorContext injector) {
        super(injector);
        this.executor = ExecutorProvider.getExecutor(injector);
    }

    public final void loadMedia(MediaQueryType mediaType, MediaLoadedCallback callback, boolean includeCameraEntry) {
        // A fresh handler on the main looper is made for each load, so every callback arrives on
        // the main thread whichever thread calls loadMedia.
        this.executor.execute(new MediaStoreLoadTask(this, mediaType, callback, new Handler(Looper.getMainLooper())));
    }

    /** The media of the type, newest first; none when the store can't be read. */
    public final ImmutableList query(MediaQueryType mediaType) {
        ImmutableList.Builder media = ImmutableList.builder();
        String selection;
        String[] selectionArgs;
        // Selection arguments must be strings, so the media type constants are converted once
        // here.
        String image = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        String video = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        // The chosen clause sets the filter. For example, PHOTO_ONLY_EXCLUDING_GIFS gives
        // "media_type = ? AND mime_type != ?" with arguments {image, "image/gif"}.
        if (mediaType == MediaQueryType.VIDEO_ONLY) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " = ?";
            selectionArgs = new String[]{video};
        } else if (mediaType == MediaQueryType.PHOTO_ONLY) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " = ?";
            selectionArgs = new String[]{image};
        } else if (mediaType == MediaQueryType.PHOTO_ONLY_EXCLUDING_GIFS) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " = ? AND " + MediaStore.Files.FileColumns.MIME_TYPE + " != ?";
            selectionArgs = new String[]{image, "image/gif"};
        } else {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)";
            selectionArgs = new String[]{image, video};
        }
        ContentResolver resolver = this.appContext.getContentResolver();
        Uri filesUri = MediaStore.Files.getContentUri("external");
        Cursor cursor = resolver.query(filesUri, PROJECTION, selection, selectionArgs, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        // The resolver can return null, for example when the store is unavailable; the caller then
        // gets an empty list rather than an error.
        if (cursor == null) {
            return media.build();
        }
        try {
            while (cursor.moveToNext()) {
                // Any row whose media type isn't video becomes a photo item.
                boolean isVideo = cursor.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                Uri contentUri = isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // The row id is appended to the matching table's uri. A video row with id 42
                // becomes the external videos content uri ending in "/42".
                media.add(MediaHandler.toMediaItem(ContentUris.withAppendedId(contentUri, cursor.getLong(0)), isVideo ? MediaType.Video : MediaType.Photo, 0, 0));
            }
        } finally {
            // The cursor is closed even when building an item throws.
            cursor.close();
        }
        return media.build();
    }
}
