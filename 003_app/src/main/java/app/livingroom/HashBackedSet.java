/*
 * Set that stores each element as a key mapped to itself in a CompactMap; membership, iteration,
 * size and removal all defer to that map.
 */
package app.livingroom;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

public final class HashBackedSet<E> extends AbstractSet<E> {
    private final CompactMap backingMap = new CompactMap();

    public final boolean add(Object obj) {
        // A duplicate leaves the stored instance in place and reports false.
        if (this.backingMap.containsKey(obj)) {
            return false;
        }
        this.backingMap.put(obj, obj);
        return true;
    }

    public final boolean addAll(Collection collection) {
        // Another HashBackedSet is merged with one putAll, and the result compares sizes, e.g. 3
        // before and 5 after gives true; other collections add element by element through
        // AbstractSet.
        if (collection instanceof HashBackedSet) {
            HashBackedSet hashBackedSet = (HashBackedSet) collection;
            int size = size();
            ((CompactMapBase) this.backingMap).putAll(hashBackedSet.backingMap);
            return size() > size;
        }
        return super.addAll(collection);
    }

    public final void clear() {
        this.backingMap.clear();
    }

    public final boolean contains(Object obj) {
        return this.backingMap.containsKey(obj);
    }

    public final Iterator iterator() {
        return this.backingMap.keySet().iterator();
    }

    public final boolean remove(Object obj) {
        if (!this.backingMap.containsKey(obj)) {
            return false;
        }
        this.backingMap.remove(obj);
        return true;
    }

    public final int size() {
        return this.backingMap.size();
    }
}
