package app.livingroom;

import java.util.concurrent.TimeUnit;

/** Where the player seeks to for a tapped poll indicator: the poll's second, in milliseconds. */
public final class PollIndicatorSeek {
    public final int target;

    public PollIndicatorSeek(PollIndicator pollIndicator) {
        this.target = (int) TimeUnit.SECONDS.toMillis(pollIndicator.seconds);
    }
}
