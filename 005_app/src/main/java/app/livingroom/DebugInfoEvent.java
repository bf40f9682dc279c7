package app.livingroom;

/** Posted on a player's bus when it has new debug info (sizes, texture view, session) to show. */
public final class DebugInfoEvent {
    public final Object info;

    public DebugInfoEvent(Object info) {
        this.info = info;
    }
}
