package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set while a ready result waits for the feed's first load; the load that takes it clears it. */
public final class ConsumableResultFlag {
    public final AtomicBoolean available = new AtomicBoolean(false);
}
