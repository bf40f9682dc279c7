/*
 * A read-through view that applies a function to each element of a backing list on every access,
 * with no caching. Size, emptiness checks, clear and removal all act on the backing list.
 * Iterators wrap the backing list's iterator in TransformedListIterator. Lists.transform uses this
 * class for RandomAccess inputs, which is why it declares RandomAccess.
 */
package app.livingroom;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformedList<F, T> extends AbstractList<T> implements Serializable, RandomAccess {
    private static final long serialVersionUID = 0;
    public final List<F> fromList;
    public final Function<? super F, ? extends T> function;

    @Override
    public final void clear() {
        this.fromList.clear();
    }

    @Override
    public final T get(int index) {
        return this.function.apply(this.fromList.get(index));
    }

    @Override
    public final boolean isEmpty() {
        return this.fromList.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new TransformedListIterator(this, this.fromList.listIterator(index));
    }

    @Override
    public final T remove(int index) {
        // Removes the element from the backing list and returns it after transforming it.
        return this.function.apply(this.fromList.remove(index));
    }

    @Override
    public final int size() {
        return this.fromList.size();
    }

    /**
     * add and set are not overridden, so AbstractList rejects them with
     * UnsupportedOperationException.
     */
    public TransformedList(List fromList, Function function) {
        Preconditions.checkNotNull(fromList);
        this.fromList = fromList;
        Preconditions.checkNotNull(function);
        this.function = function;
    }
}
