package app.livingroom;

/**
 * How long a picked thread's send waits before it goes out, in milliseconds: the time in which
 * the send can still be taken back.
 */
public final class DraftClock {
    public static final long SEND_DELAY_MS = 3000L;

    public final long now() {
        return SEND_DELAY_MS;
    }
}
