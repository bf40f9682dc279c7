package app.livingroom;

/** Sent to the countdown ring's listener after each click: whether the ring is now paused. */
public final class PausedPayload {
    public boolean paused;
}
