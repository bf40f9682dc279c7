package app.livingroom;

/**
 * Asked to refresh when the living room presence changes.
 */
public interface PresenceRefreshListener {

    /**
     * Called when a payload omits the user's own presence.
     */
    void refresh();
}
