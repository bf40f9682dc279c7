package X;

import com.facebook.photos.upload.operation.UploadOperation;

import app.livingroom.OperationFuture;

/** An upload the manager started: its operation and the future of the service call running it. */
public final class QueuedUpload {
    public final OperationFuture future;
    public final UploadOperation operation;

    public QueuedUpload(OperationFuture future, UploadOperation operation) {
        this.future = future;
        this.operation = operation;
    }
}
