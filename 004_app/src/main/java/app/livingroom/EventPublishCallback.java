/*
 * Callback for the publish task started by publishEvent. It keeps the publisher and the viewer
 * context the request was sent with, which is null when no viewer was given.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

public final class EventPublishCallback extends FailureHandler {
    public final EventPrivacyPublisher publisher;
    public final ViewerContext viewerContext;

    public EventPublishCallback(EventPrivacyPublisher eventPrivacyPublisher, ViewerContext viewerContext2) {
        this.publisher = eventPrivacyPublisher;
        this.viewerContext = viewerContext2;
    }
}
