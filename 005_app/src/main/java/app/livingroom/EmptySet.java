package app.livingroom;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/* A read-only set with no elements; one shared instance serves every element type. */
public final class EmptySet<E> extends AbstractSet<E> {
    public static final EmptySet INSTANCE = new EmptySet();

    private EmptySet() {
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
