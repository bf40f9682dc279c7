package app.livingroom;

import java.util.concurrent.atomic.AtomicInteger;

/** The measured height (px) of a sample one-line card button; 0 until it is measured. */
public final class ButtonSizeCache {
    public final AtomicInteger cachedHeight = new AtomicInteger();
}
