/*
 * A LiveFlags implementation whose every query returns false: not paused, not recording, no live
 * sharing, no effects.
 */
package app.livingroom;

public final class FalseFlagsProvider implements LiveFlags {
    public final boolean isPaused() {
        return false;
    }

    public final boolean isRecording() {
        return false;
    }

    public final boolean canShareLive() {
        return false;
    }

    public final boolean canShowEffects() {
        return false;
    }
}
