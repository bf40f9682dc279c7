package app.livingroom;

import java.util.concurrent.atomic.AtomicLong;

/** Names one recording taken from a recorder, so it can be taken off again. */
public final class RecordingHandle {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    public final long id = NEXT_ID.getAndIncrement();
}
