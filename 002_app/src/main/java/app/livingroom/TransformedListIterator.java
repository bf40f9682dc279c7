/*
 * Iterator for TransformedList. Its transform override converts each element from the backing
 * iterator by applying the owning list's function, reading that function from the list on every
 * call.
 */
package app.livingroom;

import java.util.ListIterator;

public final class TransformedListIterator extends ForwardingListIterator {
    public final TransformedList transformedList;

    public TransformedListIterator(TransformedList transformedList, ListIterator backingIterator) {
        super(backingIterator);
        this.transformedList = transformedList;
    }

    @Override
    public final Object transform(Object next) {
        return this.transformedList.function.apply(next);
    }
}
