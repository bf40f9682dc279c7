/*
 * Enqueues the upload operation with the upload manager found through helper's context, then
 * resolves the future with the batch's media items. The future is set only after enqueueing
 * returns, so listeners never see success for an operation that was not queued.
 */
package app.livingroom;

import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.operation.UploadOperation;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Hands a batch's upload operation to the upload manager, then completes future with the batch's
 * media items.
 */
public final class MediaBatchUploadTask implements Runnable {
    public final MediaUploadHelper helper;
    public final UploadOperation operation;
    public final ImmutableList mediaItems;
    public final SettableFuture future;

    public MediaBatchUploadTask(MediaUploadHelper helper, UploadOperation operation, ImmutableList mediaItems, SettableFuture future) {
        this.helper = helper;
        this.operation = operation;
        this.mediaItems = mediaItems;
        this.future = future;
    }

    @Override
    public final void run() {
        try {
            ((UploadManager) ServiceLocator.getServiceByKey(17848, this.helper.context)).enqueueNewUpload(this.operation);
            this.future.set(this.mediaItems);
        } catch (RuntimeException e) {
            this.future.setException(e);
        }
    }
}
