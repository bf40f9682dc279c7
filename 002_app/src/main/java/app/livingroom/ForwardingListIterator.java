/*
 * Subclasses supply transform. hasNext, hasPrevious and the two index calls go straight to the
 * backing iterator, so positions always match it, while next and previous pass each element
 * through transform on the way out.
 */
package app.livingroom;

import java.util.ListIterator;

/**
 * A read-only list iterator over a backing iterator, handing out each element through transform.
 */
public abstract class ForwardingListIterator implements ListIterator {
    public final ListIterator backingIterator;

    public ForwardingListIterator(ListIterator backingIterator) {
        this.backingIterator = backingIterator;
    }

    /**
     * Runs once per next or previous call, on the element the backing iterator returned.
     */
    public abstract Object transform(Object from);

    @Override
    public final boolean hasNext() {
        return this.backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return transform(this.backingIterator.next());
    }

    @Override
    public final boolean hasPrevious() {
        return this.backingIterator.hasPrevious();
    }

    @Override
    public final Object previous() {
        return transform(this.backingIterator.previous());
    }

    @Override
    public final int nextIndex() {
        return this.backingIterator.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return this.backingIterator.previousIndex();
    }

    @Override
    public final void remove() {
        // remove is forwarded, so it deletes the last returned element from the backing list. It
        // fails only if the backing iterator refuses.
        this.backingIterator.remove();
    }

    @Override
    public void set(Object element) {
        // set and add always throw, whatever the iterator's position.
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
