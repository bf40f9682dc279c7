/*
 * Callback for the future of a sent message. Both outcomes lower the shared pending counter by one
 * through sendDone, and a failure is also logged with the photo uri and media id.
 */
package app.livingroom;

import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The answer to a sent conversation starter: the message is no longer pending; a failed send is
 * logged with the message it was.
 */
public final class MessageSendHandler implements FutureCallback {
    public final PendingMessageCounter pendingCounter;
    public final MessageEngagementLogger messageLogger;
    public final GemstoneLoggingData loggingData;
    public final String photoUri;
    public final String message;
    public final String mediaId;

    public MessageSendHandler(PendingMessageCounter pendingCounter, MessageEngagementLogger messageLogger,
            GemstoneLoggingData loggingData, String photoUri, String message, String mediaId) {
        this.pendingCounter = pendingCounter;
        this.messageLogger = messageLogger;
        this.loggingData = loggingData;
        this.photoUri = photoUri;
        this.message = message;
        this.mediaId = mediaId;
    }

    @Override
    public void onSuccess(Object result) {
        sendDone();
    }

    @Override
    public void onFailure(Throwable error) {
        // The count drops before logging, so a failed send stops being pending just as a
        // successful one does.
        sendDone();
        AppLog.error("MessageSendHandler", "Conversation starter send failed for photo " + photoUri + ", media " + mediaId, error);
    }

    /**
     * Shared by both outcomes, so every finished send lowers the count exactly once; for example,
     * two pending sends, one failing, leave zero.
     */
    private void sendDone() {
        // A counter whose count is absent is left alone.
        if (pendingCounter.pendingCount != null) {
            pendingCounter.pendingCount.decrementAndGet();
        }
    }
}
