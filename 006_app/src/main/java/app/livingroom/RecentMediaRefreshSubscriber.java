package app.livingroom;

/**
 * Subscriber that reloads the media store for the time windows of an event.
 */
public final class RecentMediaRefreshSubscriber extends PhotoToolsComponentBase {

    /**
     * Set only by the one-argument constructor; it must be set before handleEvent runs.
     */
    public PhotoLoader mediaStore;

    public RecentMediaRefreshSubscriber() {

    }

    public RecentMediaRefreshSubscriber(PhotoLoader mediaStore) {
        this();
        this.mediaStore = mediaStore;
    }

    public final Class getEventClass() {
        return PermissionDeniedEvent.class;
    }

    public final void handleEvent(Event event) {
        // Only this event type is routed here, as getEventClass says, which is what lets the cast
        // hold.
        PermissionDeniedEvent permissionDenied = (PermissionDeniedEvent) event;

        // recent media is refreshed before the requested windows are reloaded
        if (permissionDenied.timeWindows.contains(TimeWindow.RECENT)) {
            mediaStore.refreshRecentMedia();
        }

        mediaStore.loadMedia(permissionDenied.timeWindows);
    }

}
