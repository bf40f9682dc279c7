package app.livingroom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Makes and reads lists. */
public final class ListUtil {
    private ListUtil() {
    }

    /** A new list of fn applied to each element, in order. */
    public static <F, T> List<T> transform(List<F> list, com.google.common.base.Function<? super F, ? extends T> fn) {
        List<T> result = new ArrayList<>(list.size());
        for (F item : list) {
            result.add(fn.apply(item));
        }
        return result;
    }

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<>();
    }

    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <E> ArrayList<E> newArrayList(Iterable<? extends E> elements) {
        ArrayList<E> list = new ArrayList<>();
        for (E element : elements) {
            list.add(element);
        }
        return list;
    }

    public static <E> ArrayList<E> newArrayListFromIterable(Iterable<? extends E> elements) {
        return newArrayList(elements);
    }

    public static <E> ArrayList<E> newArrayListWithCapacity(int capacity) {
        return new ArrayList<>(capacity);
    }

    public static <E> ArrayList<E> copyToArrayList(Collection<? extends E> elements) {
        return new ArrayList<>(elements);
    }

    @SafeVarargs
    public static <E> List<E> asList(E... elements) {
        return Arrays.asList(elements);
    }

    @SafeVarargs
    public static <E> List<E> of(E... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    /** A copy of the list in reverse order. */
    public static <E> List<E> reverse(List<E> list) {
        List<E> reversed = new ArrayList<>(list);
        Collections.reverse(reversed);
        return reversed;
    }

    /** The first element, or null for an empty list. */
    public static <E> E getFirst(List<E> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The element at the index, or the default when the list is shorter. */
    public static <E> E getOrDefault(List<? extends E> list, int index, E defaultValue) {
        return index < list.size() ? list.get(index) : defaultValue;
    }
}
