/*
 * A live reverse-order view of a list. Index i maps to backing index size - 1 - i, and writes,
 * removals and clears go straight to the backing list. listIterator starts a backing iterator at
 * the mirrored cursor position and wraps it in ReversedListIterator. Lists.reverse2 creates these
 * views and unwraps one when asked to reverse it again.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedList<T> extends AbstractList<T> {
    public final List<T> backingList;

    @Override
    public final void add(int position, T element) {
        List<T> list = this.backingList;
        int size = size();
        Preconditions.checkPositionIndex(position, size);
        // Insert positions mirror without the -1. With size 3, add(0, x) becomes backing add(3,
        // x), which puts x at the end of the backing list and so first in this view.
        list.add(size - position, element);
    }

    @Override
    public final void clear() {
        this.backingList.clear();
    }

    @Override
    public final T get(int index) {
        List<T> list = this.backingList;
        int size = size();
        Preconditions.checkElementIndex(index, size);
        // With size 4, get(0) reads backing index 3 and get(3) reads backing index 0.
        return list.get((size - 1) - index);
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        int sizeFromBackingList = size();
        Preconditions.checkPositionIndex(index, sizeFromBackingList);
        // The index is a cursor position, so it maps to size - index; position 0 starts the
        // backing iterator at the backing list's end.
        return new ReversedListIterator(this, this.backingList.listIterator(sizeFromBackingList - index));
    }

    @Override
    public final T remove(int position) {
        List<T> list = this.backingList;
        int size = size();
        Preconditions.checkElementIndex(position, size);
        return list.remove((size - 1) - position);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the reversed sublist removes the matching range from the backing list.
        subList(fromIndex, toIndex).clear();
    }

    @Override
    public final T set(int index, T element) {
        List<T> list = this.backingList;
        int size = size();
        Preconditions.checkElementIndex(index, size);
        return list.set((size - 1) - index, element);
    }

    @Override
    public final int size() {
        return this.backingList.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        List list = this.backingList;
        int size = size();
        Preconditions.checkPositionIndex(toIndex, size);
        int size2 = size();
        Preconditions.checkPositionIndex(fromIndex, size2);
        // View range [from, to) covers backing range [size - to, size - from), which Guava then
        // reverses. With size 5, subList(1, 3) takes backing range [2, 4).
        return com.google.common.collect.Lists.reverse(list.subList(size - toIndex, size2 - fromIndex));
    }

    public ReversedList(List<T> backingList) {
        Preconditions.checkNotNull(backingList);
        this.backingList = backingList;
    }
}
