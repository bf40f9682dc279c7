/*
 * Subscribes to KeyValuePair2 events and logs a "share" through the share handler for each one.
 * The no-argument constructor leaves the handler null.
 */
package app.livingroom;

public final class ShareEventSubscriber extends EventSubscriber {
    public ShareHandler shareController;

    public final Class getEventClass() {
        return KeyValuePair2.class;
    }

    public final void handleEvent(Event event) {
        ShareHandler.logShare(this.shareController, "share");
    }

    public ShareEventSubscriber() {
    }

    public ShareEventSubscriber(ShareHandler shareHandler) {
        this.shareController = shareHandler;
    }
}
