package app.livingroom;

/** Registered among a live stream's background listeners for the game session's hooks. */
public final class ListenerAdapter {
    public final SessionHookController controller;

    public ListenerAdapter(SessionHookController controller) {
        this.controller = controller;
    }
}
