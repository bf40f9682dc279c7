package X;

import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.operation.UploadOperation;
import com.google.common.util.concurrent.FutureCallback;

import app.livingroom.OptimisticPublisher;

/**
 * The result of an upload's service call: a success completes the operation and drops its files
 * (the upload service logged the flow's end), a failure goes to the manager's failure handling.
 * publisher is the event publisher the enqueue logged the start through.
 */
public final class UploadResultCallback implements FutureCallback {
    public final UploadManager uploadManager;
    public final UploadOperation operation;
    public final OptimisticPublisher publisher;
    public final boolean isAutoRetry;

    public UploadResultCallback(UploadManager uploadManager, UploadOperation operation, OptimisticPublisher publisher, boolean isAutoRetry) {
        this.uploadManager = uploadManager;
        this.operation = operation;
        this.publisher = publisher;
        this.isAutoRetry = isAutoRetry;
    }

    @Override
    public void onSuccess(Object result) {
        if (operation.optimistic) {
            UploadManager.removeOperation(uploadManager, operation);
            return;
        }
        UploadManager.completeOperation(uploadManager, operation);
        UploadManager.cleanupPersistedFiles(uploadManager, operation);
    }

    @Override
    public void onFailure(Throwable failure) {
        UploadManager.handleUploadFailure(uploadManager, operation, isAutoRetry, failure);
    }
}
