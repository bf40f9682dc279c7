/*
 * Subscribes to an image prefetch. Once the data source reports finished, it closes the source,
 * decrements the shared PendingCounter and reports ATTACHMENT_PHOTO finished to every listener
 * under the image URL key. This undoes the increment made by
 * AttachmentListeners.notifyPhotoAttachment.
 */
package app.livingroom;

import java.util.Set;

public final class ImageFetchCallback extends BaseDataSubscriber implements DataSourceSubscriber {
    private final PendingCounter counter;
    private final String key;
    private final AttachmentListeners listeners;

    public ImageFetchCallback(String key, AttachmentListeners attachmentListeners, PendingCounter pendingCounter) {
        this.listeners = attachmentListeners;
        this.key = key;
        this.counter = pendingCounter;
    }

    public final void releaseHandle(DataSource2 dataSource) {
        if (dataSource != null) {
            dataSource.close();
        }
    }

    /** The last result of the fetch ends it. */
    @Override
    public final void onNewResult(DataSource2 dataSource) {
        // Intermediate results are ignored; only a finished source ends tracking.
        if (dataSource.isFinished()) {
            onComplete(dataSource);
        }
    }

    /**
     * A null listener set or an unfinished source leaves the counter untouched. A null key skips
     * both the decrement and the events, just as notifyPhotoAttachment skips the increment.
     */
    public final void onComplete(DataSource2 dataSource) {
        if (dataSource != null) {
            dataSource.close();
        }
        if (this.listeners == null) {
            return;
        }
        if (dataSource != null && !dataSource.isFinished()) {
            return;
        }
        AttachmentListeners attachmentListeners = this.listeners;
        String key = this.key;
        PendingCounter pendingCounter = this.counter;
        if (key != null) {
            synchronized (pendingCounter) {
                pendingCounter.activeCount--;
            }
            for (AdFeedHoldoutRecorder listener : (Set<AdFeedHoldoutRecorder>) attachmentListeners.listeners) {
                AdFeedHoldoutRecorder.notifyPrefetchFinished(listener, key, "ATTACHMENT_PHOTO", 1);
            }
        }
    }

    @Override
    public final void onFailure(DataSource2 dataSource) {
    }

    @Override
    public final void onProgressUpdate(DataSource2 dataSource) {
    }
}
