package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Turns what a reader hands back (a list, a vector being walked, or nothing) into an immutable
 * list; null gives the empty list, and null elements, which an immutable list can't hold, are left out.
 */
public final class ListWrapper {
    private ListWrapper() {
    }

    public static ImmutableList wrap(Object source) {
        if (source == null) {
            return EmptyLists.EMPTY;
        }
        if (source instanceof ImmutableList) {
            return (ImmutableList) source;
        }
        Iterator it = source instanceof Iterable ? ((Iterable) source).iterator() : (Iterator) source;
        ImmutableList.Builder builder = ImmutableList.builder();
        while (it.hasNext()) {
            Object element = it.next();
            if (element != null) {
                builder.add(element);
            }
        }
        return builder.build();
    }

    public static ImmutableList wrapList(Object source) {
        return wrap(source);
    }
}
