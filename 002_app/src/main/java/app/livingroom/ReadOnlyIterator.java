package app.livingroom;

import java.util.Iterator;

/** An iterator that cannot remove what it goes through. */
public interface ReadOnlyIterator<E> extends Iterator<E> {
    @Override
    default void remove() {
        throw new UnsupportedOperationException("Read only");
    }
}
