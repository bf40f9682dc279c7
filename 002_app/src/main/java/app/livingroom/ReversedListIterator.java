/*
 * Each forward step here is a backward step on the backing iterator and the reverse, so where the
 * reversed walk starts depends on where the backing cursor was placed. Indices are mirrored
 * against the reversed list's size. Remove, set and add are passed straight through to the backing
 * iterator.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Walks a reversed list by walking its backing list's iterator the other way.
 */
public final class ReversedListIterator implements ListIterator {
    public final ReversedList reversedList;
    public final ListIterator backingIterator;
    /**
     * Set by next and previous and cleared by remove and add; remove and set check it first.
     */
    private boolean canRemoveOrSet;

    public ReversedListIterator(ReversedList reversedList, ListIterator backingIterator) {
        this.reversedList = reversedList;
        this.backingIterator = backingIterator;
    }

    @Override
    public final boolean hasNext() {
        return this.backingIterator.hasPrevious();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.canRemoveOrSet = true;
        return this.backingIterator.previous();
    }

    @Override
    public final boolean hasPrevious() {
        return this.backingIterator.hasNext();
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.canRemoveOrSet = true;
        return this.backingIterator.next();
    }

    @Override
    public final int nextIndex() {
        // With size 5 and the backing cursor at 2, the next reversed element is backing index 1,
        // which is reversed index 5 - 1 - 1 = 3.
        return this.reversedList.size() - this.backingIterator.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return nextIndex() - 1;
    }

    @Override
    public final void remove() {
        // Because remove clears the flag, a second remove with no move in between throws
        // IllegalStateException.
        Preconditions.checkState(this.canRemoveOrSet, "no calls to next() since the last call to remove()");
        this.backingIterator.remove();
        this.canRemoveOrSet = false;
    }

    @Override
    public final void set(Object element) {
        Preconditions.checkState(this.canRemoveOrSet);
        this.backingIterator.set(element);
    }

    /** The new element lands before the cursor of the reversed walk, so next() still skips it. */
    @Override
    public final void add(Object element) {
        this.backingIterator.add(element);
        // Without stepping back, the backing cursor would sit after the new element and the next
        // reversed next() would return it.
        this.backingIterator.previous();
        this.canRemoveOrSet = false;
    }
}
