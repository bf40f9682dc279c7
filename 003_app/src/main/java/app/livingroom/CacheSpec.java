/*
 * acquire reuses the most recently freed object, or has the allocator make one, and then prepares
 * it. release recycles the object and keeps it at the front only while fewer than maxSize are
 * free. Both methods are synchronized and start with trimIfIdle.
 */
package app.livingroom;

import java.util.ArrayDeque;

/**
 * A pool of reusable objects of one class. Free objects beyond the minimum are dropped once the
 * pool has been idle for a while.
 */
public final class CacheSpec {
    private final Class type;
    private final ObjectAllocator allocator;
    private final Clock4 clock;
    private final int minSize;
    private final int maxSize;
    private final long idleTrimMs;
    private final ArrayDeque<Object> free = new ArrayDeque<>();
    /**
     * The time of the last acquire or release, or of construction; the idle gap is measured from
     * it.
     */
    private long lastUseMs;

    public CacheSpec(CacheSpecBuilder builder) {
        this.type = builder.type;
        this.allocator = builder.allocator;
        this.clock = builder.clock;
        this.minSize = builder.minSize;
        this.maxSize = builder.maxSize;
        this.idleTrimMs = builder.idleTrimMs;
        this.lastUseMs = now();
    }

    private long now() {
        return clock == null ? System.currentTimeMillis() : clock.now();
    }

    public synchronized Object acquire() {
        trimIfIdle();
        Object obj = free.pollFirst();
        if (obj == null) {
            obj = allocator.create();
        }
        allocator.prepare(obj);
        return obj;
    }

    public synchronized void release(Object obj) {
        if (!type.isInstance(obj)) {
            throw new IllegalArgumentException("Not a pooled " + type.getName() + ": " + obj);
        }
        allocator.recycle(obj);
        trimIfIdle();
        if (free.size() < maxSize) {
            free.addFirst(obj);
        }
    }

    /**
     * If more than idleTrimMs has passed since the last call, drops objects from the back, the
     * longest-unused end, down to minSize, then restarts the clock. For example, with 60000 ms, 61
     * s idle, five free objects and minSize 0, all five are dropped.
     */
    private void trimIfIdle() {
        long now = now();
        if (now - lastUseMs > idleTrimMs) {
            while (free.size() > minSize) {
                free.pollLast();
            }
        }
        lastUseMs = now;
    }
}
