package app.livingroom;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.facebook.media.model.MediaModel;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The device's photos and videos, newest first. Photos are kept per time window and read again
 * when a window is reloaded; videos are read in the background into the local video store.
 * Without the media permission every list is empty.
 */
public final class PhotoLoader {
    private static final String PHOTO = "PHOTO";
    private static final String VIDEO = "VIDEO";

    public final InjectorContext injector;
    public final AtomicBoolean videoLoadRequested = new AtomicBoolean(false);
    private final Context context;
    private final Map<TimeWindow, ImmutableList<MediaModel>> photosByWindow = new EnumMap<>(TimeWindow.class);
    private final ListeningExecutorService executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor(
            new ThreadFactoryBuilder().setNameFormat("PhotoLoader-%d").setDaemon(true).build()));

    private PhotoLoader(InjectorContext injector) {
        this.injector = injector;
        this.context = ContextProvider.getAppContext(injector);
    }

    public static PhotoLoader create(InjectorContext injector) {
        return new PhotoLoader(injector);
    }

    public static PhotoLoader get(InjectorContext injector) {
        return create(injector);
    }

    /** Every photo on the device; blocks, so callers run it off the main thread. */
    public final ImmutableList<MediaModel> loadPhotos() {
        return query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PHOTO, 0L, Long.MAX_VALUE);
    }

    /** The photos taken in the window, read the first time the window is asked for. */
    public final ImmutableList<MediaModel> getPhotos(TimeWindow window) {
        synchronized (photosByWindow) {
            ImmutableList<MediaModel> photos = photosByWindow.get(window);
            if (photos == null) {
                photos = queryWindow(window);
                photosByWindow.put(window, photos);
            }
            return photos;
        }
    }

    public final ImmutableList<MediaModel> getMedia(TimeWindow window) {
        return getPhotos(window);
    }

    public final void refreshRecentMedia() {
        reload(TimeWindow.RECENT);
    }

    public final void loadMedia(Collection<TimeWindow> windows) {
        for (TimeWindow window : windows) {
            reload(window);
        }
    }

    /** Reads the videos in the background and hands them to the local video store. */
    public final void loadVideos() {
        Futures.addCallback(
                executor.submit(() -> query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO, 0L, Long.MAX_VALUE)),
                new LocalVideoListCallback(this),
                MoreExecutors.directExecutor());
    }

    private void reload(TimeWindow window) {
        ImmutableList<MediaModel> photos = queryWindow(window);
        synchronized (photosByWindow) {
            photosByWindow.put(window, photos);
        }
    }

    // A window reaches from mNumSecondsAgo + mEpsilon back to mNumSecondsAgo - mEpsilon, and never
    // past now: RECENT is the last seven days, ONE_YEAR_AGO the two weeks around this day last year.
    private ImmutableList<MediaModel> queryWindow(TimeWindow window) {
        long now = System.currentTimeMillis();
        long from = now - (window.mNumSecondsAgo + window.mEpsilon) * 1000L;
        long to = Math.min(now, now - (window.mNumSecondsAgo - window.mEpsilon) * 1000L);
        return query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PHOTO, from, to);
    }

    private ImmutableList<MediaModel> query(Uri collection, String mediaType, long fromMs, long toMs) {
        ImmutableList.Builder<MediaModel> media = ImmutableList.builder();
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.Images.ImageColumns.DATE_TAKEN};
        String selection = MediaStore.Images.ImageColumns.DATE_TAKEN + " >= ? AND " + MediaStore.Images.ImageColumns.DATE_TAKEN + " <= ?";
        String[] args = {String.valueOf(fromMs), String.valueOf(toMs)};
        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(collection, projection, selection, args, MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC");
        } catch (SecurityException noPermission) {
            return ImmutableList.of();
        }
        if (cursor == null) {
            return ImmutableList.of();
        }
        try {
            while (cursor.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(collection, cursor.getLong(0));
                media.add(new MediaModel(uri.toString(), mediaType, cursor.getLong(1)));
            }
        } finally {
            cursor.close();
        }
        return media.build();
    }
}
