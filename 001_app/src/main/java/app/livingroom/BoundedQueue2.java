package app.livingroom;

import java.util.ArrayDeque;
import java.util.AbstractQueue;
import java.util.Iterator;

/**
 * A first-in first-out queue that holds at most capacity items: adding to a full queue drops the
 * oldest item, so the newest requests are the ones kept. Safe to use from several threads.
 */
public final class BoundedQueue2<E> extends AbstractQueue<E> {
    private final int capacity;
    private final ArrayDeque<E> items;

    public BoundedQueue2(int capacity) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("capacity must be positive: " + capacity);
        }
        this.capacity = capacity;
        this.items = new ArrayDeque<>(capacity);
    }

    @Override
    public synchronized boolean offer(E item) {
        if (item == null) {
            throw new NullPointerException();
        }
        if (this.items.size() == this.capacity) {
            this.items.pollFirst();
        }
        this.items.addLast(item);
        return true;
    }

    @Override
    public synchronized E poll() {
        return this.items.pollFirst();
    }

    @Override
    public synchronized E peek() {
        return this.items.peekFirst();
    }

    @Override
    public synchronized int size() {
        return this.items.size();
    }

    @Override
    public synchronized void clear() {
        this.items.clear();
    }

    /** Iterates over a copy, so the queue can change meanwhile. */
    @Override
    public synchronized Iterator<E> iterator() {
        return new ArrayDeque<>(this.items).iterator();
    }
}
