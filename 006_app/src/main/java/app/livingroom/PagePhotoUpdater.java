package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.HashSet;
import java.util.Set;

/**
 * Runs one update of a page's photo per key at a time: callback gets the page's viewer context
 * once its fetch ends; an update asked for while the same key runs is dropped.
 */
public final class PagePhotoUpdater {
    private final Set<String> running = new HashSet<>();

    public final synchronized void update(final String key, ListenableFuture viewerContextFuture, final FutureCallback callback) {
        if (!this.running.add(key)) {
            return;
        }
        Futures.addCallback(viewerContextFuture, new FutureCallback() {
            @Override
            public void onSuccess(Object viewerContext) {
                finish(key);
                callback.onSuccess(viewerContext);
            }

            @Override
            public void onFailure(Throwable error) {
                finish(key);
                callback.onFailure(error);
            }
        }, MoreExecutors.directExecutor());
    }

    private synchronized void finish(String key) {
        this.running.remove(key);
    }
}
