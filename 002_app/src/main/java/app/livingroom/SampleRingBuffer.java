package app.livingroom;

/**
 * A fixed-capacity queue over an array: index 0 is the oldest element, size() - 1 the newest.
 */
public final class SampleRingBuffer {
    private final Object[] items;
    private int head;
    private int size;

    public SampleRingBuffer(int capacity) {
        this.items = new Object[capacity];
    }

    public final int size() {
        return this.size;
    }

    public final boolean isFull() {
        return this.size == this.items.length;
    }

    /** Adds at the newest end; when full, the oldest element is dropped to make room. */
    public final void add(Object item) {
        if (isFull()) {
            removeFirst();
        }
        this.items[(this.head + this.size) % this.items.length] = item;
        this.size++;
    }

    public final Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " of " + this.size);
        }
        return this.items[(this.head + index) % this.items.length];
    }

    public final Object removeFirst() {
        if (this.size == 0) {
            throw new IndexOutOfBoundsException("Empty buffer");
        }
        Object first = this.items[this.head];
        this.items[this.head] = null;
        this.head = (this.head + 1) % this.items.length;
        this.size--;
        return first;
    }
}
