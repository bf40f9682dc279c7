package app.livingroom;

import java.util.Arrays;

/** The listeners of a fetch stream, each once, in the order they were added; elements past size are null. */
public final class ListenerArray {
    public Object[] elements = new Object[4];
    private int size;

    /** False when the listener is already in the array. */
    public final boolean add(Object listener) {
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] == listener) {
                return false;
            }
        }
        if (this.size == this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, this.size * 2);
        }
        this.elements[this.size++] = listener;
        return true;
    }

    public final int size() {
        return this.size;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }
}
