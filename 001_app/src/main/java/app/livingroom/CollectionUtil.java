/*
 * Static helpers that treat a null collection as empty and create ArrayLists, plus a lazy Guava
 * list view.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/** Null-safe checks and copies of collections. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /**
     * True for both null and an empty collection.
     */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return isNullOrEmpty(collection);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isNullOrEmpty(collection);
    }

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<>();
    }

    public static <E> ArrayList<E> newArrayList(Collection<? extends E> elements) {
        // The copy is shallow, and a null argument throws NullPointerException.
        return new ArrayList<>(elements);
    }

    @SafeVarargs
    public static <E> ArrayList<E> newArrayListOf(E... elements) {
        // Arrays.asList is fixed-size, so copying it into an ArrayList gives a list that can grow.
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <E> ArrayList<E> newArrayListWithCapacity(int capacity) {
        return new ArrayList<>(capacity);
    }

    /** A view of list with fn applied to each element. */
    public static <F, T> java.util.List<T> transform(java.util.List<F> list, com.google.common.base.Function<? super F, ? extends T> fn) {
        // The view is lazy: fn runs on each element access, and changes to list show through.
        return com.google.common.collect.Lists.transform(list, fn);
    }
}
