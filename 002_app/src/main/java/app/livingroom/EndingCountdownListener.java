package app.livingroom;

/**
 * What the ending countdown reports to: when it is dismissed the recording controller's status is
 * published again, and when its finish animation ends the composer's broadcast is finished.
 */
public final class EndingCountdownListener {
    public final EndingCountdownState controller;
    public final LiveBroadcastComposer host;

    public EndingCountdownListener(EndingCountdownState controller, LiveBroadcastComposer host) {
        this.controller = controller;
        this.host = host;
    }
}
