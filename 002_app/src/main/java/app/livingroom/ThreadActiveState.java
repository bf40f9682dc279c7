package app.livingroom;

import com.facebook.common.util.TriState;

/**
 * Whether the other person of a one-to-one thread is active now (UNSET when not known, as in group
 * threads) and when they were last active, as text.
 */
public final class ThreadActiveState {
    public final TriState isActive;
    public final String lastActiveText;

    public ThreadActiveState(ThreadActiveStateBuilder builder) {
        this.isActive = builder.isActive;
        this.lastActiveText = builder.lastActiveText;
    }
}
