package app.livingroom;

import com.facebook.photos.upload.operation.UploadOperation;

/**
 * Stands on the media event bus for a multimedia upload whose media are uploaded and whose post is
 * being published, so the bus's listeners can tell which operation is publishing.
 */
public final class MultimediaPublishSubscriber {
    public final UploadOperation operation;

    public MultimediaPublishSubscriber(UploadOperation operation) {
        this.operation = operation;
    }
}
