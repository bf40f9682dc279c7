package app.livingroom;

/**
 * A host that shows stories, with their popovers and share actions: the feed session it shows
 * them in. A host that shows them in no feed session answers null.
 */
public interface PopoverHostProvider {
    default HostSession getLocation() {
        return null;
    }

    default HostSession getFeedContext() {
        return getLocation();
    }

    /** The kind of feed the host shows stories in, as the story actions log it: the main feed unless the host says otherwise. */
    default ActionContextInfo getActionContext() {
        return FeedSurfaceProvider.INSTANCE;
    }
}
