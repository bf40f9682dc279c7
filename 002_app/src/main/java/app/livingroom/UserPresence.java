package app.livingroom;

import com.facebook.common.util.TriState;

/** What is known of a user's presence: whether they are active, and when they last were. */
public final class UserPresence {
    public static final UserPresence EMPTY = new UserPresence(TriState.UNSET, 0L);

    public final TriState activeState;
    public final long lastActiveMs;

    public UserPresence(TriState activeState, long lastActiveMs) {
        this.activeState = activeState;
        this.lastActiveMs = lastActiveMs;
    }
}
