package app.livingroom;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

/** A set that keeps its elements in the order they were first added, readable by index through items. */
public class FetchQueue<E> extends AbstractSet<E> {
    public final ArrayList<E> items = new ArrayList<>();

    @Override
    public boolean add(E element) {
        if (this.items.contains(element)) {
            return false;
        }
        return this.items.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return this.items.remove(element);
    }

    @Override
    public boolean contains(Object element) {
        return this.items.contains(element);
    }

    @Override
    public void clear() {
        this.items.clear();
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public Iterator<E> iterator() {
        return this.items.iterator();
    }
}
