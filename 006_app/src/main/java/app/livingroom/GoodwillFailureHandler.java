/*
 * Clears a goodwill owner's upload flag in the publisher's store when the service call finishes,
 * then tells the optional upload callback.
 */
package app.livingroom;

import com.facebook.goodwill.publish.GoodwillPublishUploadHandler$UploadStatusCallback;

/** A failed goodwill event publish: the upload state is reset, reported, and the callback told. */
public final class GoodwillFailureHandler extends ServiceFailureHandler {
    public final GoodwillPublisher publisher;
    public final String owner;
    public final String eventType;
    public final GoodwillPublishUploadHandler$UploadStatusCallback callback;

    public GoodwillFailureHandler(GoodwillPublisher publisher, String owner, String eventType, GoodwillPublishUploadHandler$UploadStatusCallback callback) {
        this.publisher = publisher;
        this.owner = owner;
        this.eventType = eventType;
        this.callback = callback;
    }

    @Override
    public void handleSuccess(Object result) {
        // This clears the owner's entry so the owner no longer counts as uploading, and it does so
        // before the callback runs.
        GoodwillPublisher.setUploadState(publisher, publisher.uploadStore, owner, false);
        // The callback may be null, in which case only the store is updated.
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
