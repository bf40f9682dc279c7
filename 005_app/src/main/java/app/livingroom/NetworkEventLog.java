package app.livingroom;

/**
 * Posted on a player's event bus with one line of what the player reports about its stream, such
 * as the DASH stream, the mime type or the ABR choice, for the debug overlay to show.
 */
public final class NetworkEventLog extends BasePlayerEvent {
    public final String label;
    public final String value;

    public NetworkEventLog(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final String toString() {
        return label + ": " + value;
    }
}
