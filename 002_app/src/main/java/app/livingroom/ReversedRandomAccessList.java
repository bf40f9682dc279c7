/*
 * ReversedList subclass that only adds the RandomAccess marker; Lists.reverse2 uses it for
 * RandomAccess backing lists.
 */
package app.livingroom;

import java.util.List;
import java.util.RandomAccess;

public final class ReversedRandomAccessList<T> extends ReversedList<T> implements RandomAccess {
    public ReversedRandomAccessList(List<T> backingList) {
        super(backingList);
    }
}
