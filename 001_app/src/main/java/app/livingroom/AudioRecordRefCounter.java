package app.livingroom;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * How many AudioRecord instances the app holds open right now; the read metrics log it when
 * reads start failing.
 */
public final class AudioRecordRefCounter {
    public static final AtomicInteger refCount = new AtomicInteger();

    private AudioRecordRefCounter() {
    }
}
