package app.livingroom;

/**
 * Hands the components a story host renders a reference to that host.
 */
public final class HostBridge {
    private final HostRef hostRef;

    public HostBridge(StoryAttachmentFeedHost host) {
        this.hostRef = new HostRef(host);
    }

    public final HostRef getHostRef() {
        return this.hostRef;
    }
}
