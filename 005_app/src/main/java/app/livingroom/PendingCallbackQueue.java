package app.livingroom;

import java.util.ArrayDeque;

/**
 * Session events that reached a fullscreen player, kept in order until the player takes them.
 */
public final class PendingCallbackQueue {
    private final ArrayDeque<SessionEvent> events = new ArrayDeque<>();

    public final synchronized void post(SessionEvent event) {
        events.add(event);
    }
}
