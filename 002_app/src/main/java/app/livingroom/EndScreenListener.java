package app.livingroom;

/** Hears the end screen on behalf of the composer that owns it, which the end screen finishes when it is left. */
public class EndScreenListener {
    public final LiveBroadcastComposer owner;

    public EndScreenListener(LiveBroadcastComposer owner) {
        this.owner = owner;
    }
}
