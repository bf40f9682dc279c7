/*
 * Runs a media store query on whatever thread executes the task, then posts the result to the
 * handler, so the callback runs on that handler's looper thread.
 */
package app.livingroom;

import android.os.Handler;

import com.google.common.collect.ImmutableList;

/**
 * Runs one media store load and posts its media to the callback on the handler's thread.
 */
public final class MediaStoreLoadTask implements Runnable {
    public final MediaStoreLoader loader;
    public final MediaQueryType mediaType;
    public final MediaLoadedCallback callback;
    public final Handler handler;

    public MediaStoreLoadTask(MediaStoreLoader loader, MediaQueryType mediaType, MediaLoadedCallback callback, Handler handler) {
        this.loader = loader;
        this.mediaType = mediaType;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The query blocks the running thread, which is the executor thread when
        // MediaStoreLoader.loadMedia starts the task.
        final ImmutableList media = this.loader.query(this.mediaType);
        // Posting rather than calling the callback directly moves delivery off the worker thread.
        // With the main-looper handler that loadMedia passes, the callback may touch views.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMediaLoaded(media);
            }
        });
    }
}
