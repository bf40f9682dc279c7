/*
 * Gathers camera-roll thumbnails on a background executor and delivers them through a Guava future
 * callback posted to the main looper. Two pieces of state are kept: requested, a running total
 * that only grows, and failureHandler, the callback of the latest fetch. Each fetchMedia call
 * raises the total, submits a read of images and then videos, disposes of the previous handler and
 * attaches a new one to the future.
 */
package app.livingroom;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.facebook.photos.simplepicker.components.model.Thumbnail;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Reads the device's camera roll, newest first, in growing batches: each fetch asks for count more
 * items and hands the callback every item read so far. The read runs off the main thread and the
 * callback hears of it on the main thread, until failureHandler is disposed.
 */
public final class MediaFetcher {
    /**
     * One thread is shared by every instance, so reads run one at a time in the order they were
     * submitted.
     */
    private static final ListeningExecutorService EXECUTOR =
            MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());

    private final Context context;
    private final Executor mainExecutor;
    private int requested;
    public FailureHandler failureHandler;

    public MediaFetcher(InjectorLike injector) {
        this.context = ContextProvider.getApplicationContext(injector);
        // Posting to a handler on the main looper makes the future callbacks run on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        this.mainExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    /** Reads the camera roll up to count more items than the last fetch; videos too when includeVideos. */
    public void fetchMedia(int count, final boolean includeVideos, final MediaCallback callback) {
        this.requested += count;
        // The limit is captured before the read is submitted, so a later call that raises
        // requested does not change this read; for example, counts of 30 and then 30 read 30 and
        // then 60 items, each time starting from the newest.
        final int limit = this.requested;
        ListenableFuture<ImmutableList<Thumbnail>> future = EXECUTOR.submit(new Callable<ImmutableList<Thumbnail>>() {
            @Override
            public ImmutableList<Thumbnail> call() {
                ImmutableList.Builder<Thumbnail> items = ImmutableList.builder();
                int read = readMediaStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 0, limit, items);
                // Videos only fill the room the images left: with a limit of 60 and 45 images
                // read, at most 15 videos follow, and they are appended after all the images
                // rather than merged by date.
                if (includeVideos && read < limit) {
                    readMediaStore(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1, limit - read, items);
                }
                return items.build();
            }
        });
        // The previous fetch's handler is disposed of before the new one is attached, so that only
        // the newest fetch is wired to deliver.
        if (this.failureHandler != null) {
            this.failureHandler.dispose();
        }
        this.failureHandler = FailureHandler.create(new FutureCallback<ImmutableList<Thumbnail>>() {
            @Override
            public void onSuccess(ImmutableList<Thumbnail> result) {
                callback.onMediaLoaded(result);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        });
        Futures.addCallback(future, this.failureHandler, this.mainExecutor);
    }

    private int readMediaStore(Uri collection, int type, int limit, ImmutableList.Builder<Thumbnail> items) {
        // Only the _ID column is read, sorted newest first by DATE_ADDED; a null cursor counts as
        // zero items read.
        Cursor cursor = this.context.getContentResolver().query(collection, new String[]{MediaStore.MediaColumns._ID}, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return 0;
        }
        int read = 0;
        try {
            while (read < limit && cursor.moveToNext()) {
                long mediaId = cursor.getLong(0);
                ThumbnailBuilder builder = new ThumbnailBuilder();
                builder.uri = ContentUris.withAppendedId(collection, mediaId);
                builder.id = String.valueOf(mediaId);
                builder.type = type;
                items.add(new Thumbnail(builder));
                read++;
            }
        } finally {
            // The cursor is closed in finally even when building a thumbnail throws.
            cursor.close();
        }
        return read;
    }
}
