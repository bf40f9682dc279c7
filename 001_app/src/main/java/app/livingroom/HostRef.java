package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * A reference to a story host that does not keep the host alive: get answers null once the host
 * is gone.
 */
public final class HostRef {
    private final WeakReference<StoryAttachmentFeedHost> host;

    public HostRef(StoryAttachmentFeedHost host) {
        this.host = new WeakReference<>(host);
    }

    public final StoryAttachmentFeedHost get() {
        return this.host.get();
    }
}
