package app.livingroom;

/** What a living room event came from, under the name its log carries. */
public enum PlayerEventSource {
    PLAYER("player");

    public final String value;

    PlayerEventSource(String value) {
        this.value = value;
    }
}
