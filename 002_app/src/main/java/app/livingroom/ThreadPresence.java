package app.livingroom;

import com.facebook.common.util.TriState;

/** The presence a thread view shows for the other person of a one-to-one thread. */
public final class ThreadPresence {
    public final TriState activeState;
    public final long lastActiveMs;

    public ThreadPresence(TriState activeState, long lastActiveMs) {
        this.activeState = activeState;
        this.lastActiveMs = lastActiveMs;
    }
}
