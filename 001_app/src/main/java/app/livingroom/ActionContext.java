package app.livingroom;

/** The feed environment a story's actions run in, telling the kind of feed it is. */
public interface ActionContext {
    ActionContextInfo getInfo();

    /** The kind of feed the actions run in; null when the environment tells none. */
    default FeedViewerType getFeedType() {
        ActionContextInfo info = getInfo();
        return info == null ? null : info.getFeedType();
    }

    default ActionContextInfo getActionContextInfo() {
        return getInfo();
    }

    default ActionContextInfo getState() {
        return getInfo();
    }

    default ActionContextInfo getContextInfo() {
        return getInfo();
    }

    /** The feed kind the story's actions are tracked under. */
    default ActionContextInfo getTrackingInfo() {
        return getInfo();
    }

    default ActionContextInfo getSession() {
        return getInfo();
    }

    default ActionContextInfo getHostSession() {
        return getInfo();
    }

    default ActionContextInfo getViewerContext() {
        return getInfo();
    }

    default ActionContextInfo getSessionInfo() {
        return getInfo();
    }

    default ActionContextInfo getOriginKey() {
        return getInfo();
    }

    default ActionContextInfo getHostOrigin() {
        return getInfo();
    }

    default ActionContextInfo getHost() {
        return getInfo();
    }
}
