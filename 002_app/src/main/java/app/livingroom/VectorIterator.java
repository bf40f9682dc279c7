package app.livingroom;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the elements of a flat-buffer vector, each read in place by the reader for its kind.
 */
public final class VectorIterator implements Iterator {
    /** Reads one element of a vector; size is the element's width in the vector. */
    public interface ElementReader {
        int size();

        Object read(ByteBuffer buffer, int position, Class elementClass);
    }

    private final ByteBuffer buffer;
    private final int start;
    private final int length;
    private final ElementReader reader;
    private final Class elementClass;
    private int next;

    public VectorIterator(ByteBuffer buffer, int start, int length, ElementReader reader, Class elementClass) {
        this.buffer = buffer;
        this.start = start;
        this.length = length;
        this.reader = reader;
        this.elementClass = elementClass;
    }

    @Override
    public boolean hasNext() {
        return this.next < this.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.reader.read(this.buffer, this.start + this.reader.size() * this.next++, this.elementClass);
    }
}
