package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Marks the end of a comment attachment's upload, or logs why it failed. */
public final class AttachmentUploadCallback implements FutureCallback {
    public final CommentRenderLogger widgetLogger;

    public AttachmentUploadCallback(CommentRenderLogger widgetLogger) {
        this.widgetLogger = widgetLogger;
    }

    @Override
    public void onSuccess(Object result) {
        this.widgetLogger.addMarker("ATTACHMENT_UPLOAD_END");
    }

    @Override
    public void onFailure(Throwable t) {
        this.widgetLogger.logFailure("CommentPoster", "Attachment upload failed: " + t);
    }
}
