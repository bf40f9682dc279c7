package app.livingroom;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the decoders of transcodes that are open at once.
 */
public final class DecoderTracker {
    public final AtomicInteger openDecoders = new AtomicInteger();

    public final void onDecoderOpened() {
        openDecoders.incrementAndGet();
    }

    public final void onDecoderReleased() {
        openDecoders.decrementAndGet();
    }
}
