/*
 * Takes the result of a video list load and stores an immutable copy in the shared local video
 * store under its lock. Failures other than cancellation are reported.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Listener that updates the store when a new video list is fetched.
 */
public final class LocalVideoListCallback implements ResultCallback {

    public final PhotoLoader mediaStore;

    public LocalVideoListCallback(PhotoLoader mediaStore) {
        this.mediaStore = mediaStore;
    }

    @Override
    public final void onSuccess(Object o) {
        List videos = (List) o;
        LocalVideoStore videoStore =
                (LocalVideoStore) ServiceLocator.getInstance(2, 17674, mediaStore.injector);
        // Writing under the lock pairs with the locked read in RecentMediaSectionFactory, so a
        // reader sees either the old list or the new one.
        synchronized (videoStore.lock) {
            Preconditions.checkNotNull(videos);
            videoStore.videos = ImmutableList.copyOf(videos);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        // Cancelled loads are ignored without a report.
        if (!(t instanceof CancellationException)) {
            ((ErrorReporter) ServiceLocator.getInstance(6, 16967, mediaStore.injector))
                    .report("LocalMediaStoreManagerImpl", "error while reading videos", t);
        }
    }

}
