package app.livingroom;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.photos.upload.operation.UploadOperation;

/** Uploads the media of one upload operation. */
public interface Uploader {
    void start();

    OperationResult upload(UploadOperation operation);

    /** Whether the uploader can take an upload now; those that need no preparation always can. */
    default boolean isReady() {
        return true;
    }

    /** Asks a running upload to stop; false when this uploader cannot stop one. */
    default boolean cancel() {
        return false;
    }
}
