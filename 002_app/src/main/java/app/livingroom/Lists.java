/*
 * Static factories and view helpers for lists, built on Guava preconditions. The ArrayList
 * factories size their backing arrays from an element count plus some slack. transform, reverse2
 * and partition pick a view class marked RandomAccess when the input list is RandomAccess, so the
 * result keeps that marker.
 */
package app.livingroom;

import com.google.common.collect.Iterators;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class Lists {
    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList();
    }

    public static <E> ArrayList<E> newArrayListWithCapacity(int initialArraySize) {
        // Zero is allowed and gives an empty list with no preallocated slots.
        Preconditions.checkArgument(initialArraySize >= 0, "%s cannot be negative but was: %s", "initialArraySize", initialArraySize);
        return new ArrayList(initialArraySize);
    }

    public static <E> ArrayList<E> newArrayListWithExpectedSize(int estimatedSize) {
        Preconditions.checkArgument(estimatedSize >= 0, "%s cannot be negative but was: %s", "arraySize", estimatedSize);
        // Capacity is 5 + n + n/10, computed in long, so 100 gives 115. saturatedCast caps a
        // result above Integer.MAX_VALUE instead of letting it wrap negative.
        return new ArrayList(Ints.saturatedCast(((((long) estimatedSize) + 5) + ((long) (estimatedSize / 10)))));
    }

    public static <E> ArrayList<E> newArrayList(Iterable<? extends E> elements) {
        Preconditions.checkNotNull(elements);
        // Collections are copied in one step through the ArrayList copy constructor; other
        // iterables are drained through their iterator.
        if (elements instanceof Collection) {
            return new ArrayList<>((Collection<? extends E>) elements);
        }
        Iterator<? extends E> iterator = elements.iterator();
        ArrayList<E> list = newArrayList();
        Iterators.addAll(list, iterator);
        return list;
    }

    public static <F, T> List<T> transform(List<F> fromList, Function<? super F, ? extends T> function) {
        // RandomAccess inputs get TransformedList, which is itself RandomAccess; other lists use
        // Guava's transform. Either way the result is a view computed on read.
        return fromList instanceof RandomAccess ? new TransformedList(fromList, function) : com.google.common.collect.Lists.transform(fromList, function);
    }

    public static <E> ArrayList<E> newArrayList(E... elements) {
        Preconditions.checkNotNull(elements);
        int capacity = elements.length;
        Preconditions.checkArgument(capacity >= 0, "%s cannot be negative but was: %s", "arraySize", capacity);
        // Uses the same 5 + n + n/10 sizing as newArrayListWithExpectedSize, so a 20-element array
        // gets capacity 27.
        ArrayList<E> list = new ArrayList(Ints.saturatedCast(((((long) capacity) + 5) + ((long) (capacity / 10)))));
        Collections.addAll(list, elements);
        return list;
    }

    public static <T> List<T> reverse2(List<T> list) {
        // ImmutableList answers with its own reverse().
        if (list instanceof ImmutableList) {
            return ((ImmutableList) list).reverse();
        }
        // Reversing a reversed view unwraps it to its backing list instead of stacking a second
        // view.
        if (list instanceof ReversedList) {
            return ((ReversedList) list).backingList;
        }
        if (list instanceof RandomAccess) {
            return new ReversedRandomAccessList(list);
        }
        return new ReversedList<>(list);
    }

    public static <T> List<List<T>> partition(List<T> list, int size) {
        Preconditions.checkNotNull(list);
        Preconditions.checkArgument(size > 0);
        // The partition size must be positive; RandomAccess input gets the RandomAccess partition
        // subclass.
        return list instanceof RandomAccess ? new RandomAccessPartitionList(list, size) : new PartitionList(list, size);
    }
}
