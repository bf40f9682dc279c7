package app.livingroom;

/**
 * Listens to the video player for the plugin's load that made it. When the video pauses while
 * the plugin still intercepts playback, the plugin's pending play is handled as a pause. Events
 * after a reload, which carries another session id, are ignored.
 */
public final class PlayerEventSubscriber3 extends BaseEventSubscriber {
    public final ShowreelNativeVideoPlugin plugin;
    public final String sessionId;

    public PlayerEventSubscriber3(ShowreelNativeVideoPlugin showreelNativeVideoPlugin, String sessionId) {
        super(showreelNativeVideoPlugin, true);
        this.plugin = showreelNativeVideoPlugin;
        this.sessionId = sessionId;
    }

    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    public final void handleEvent(Event event) {
        PlayerStateChangedEvent playerStateChangedEvent = (PlayerStateChangedEvent) event;
        if (StringUtil.equals(this.sessionId, this.plugin.sessionId) && playerStateChangedEvent.state == PlayerState2.PAUSED && this.plugin.shouldIntercept()) {
            this.plugin.interceptPause(playerStateChangedEvent.reason);
        }
    }
}
