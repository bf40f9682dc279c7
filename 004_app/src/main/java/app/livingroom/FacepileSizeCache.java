package app.livingroom;

import java.util.concurrent.atomic.AtomicInteger;

/** The measured height (px) of a sample inline facepile with text; 0 until it is measured. */
public final class FacepileSizeCache {
    public final AtomicInteger cachedHeight = new AtomicInteger();
}
