/*
 * Pairs a capacity fixed at construction with a concurrent queue that starts empty. Callers add
 * items to the queue and read them themselves.
 */
package app.livingroom;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventQueue {
    public final int capacity;
    public final ConcurrentLinkedQueue items;

    static {
        EventQueue.class.toString();
    }

    public EventQueue(int maxSize) {
        this.capacity = maxSize;
        this.items = new ConcurrentLinkedQueue<>();
    }
}
