/*
 * Static helpers that each return a new ArrayList: empty, copied from an iterable through Guava,
 * or empty with a starting capacity that throws if negative.
 */
package app.livingroom;

import com.google.common.collect.Lists;

import java.util.ArrayList;

/**
 * Makes the array lists that builders fill.
 */
public final class ListFactory {
    private ListFactory() {
    }

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<>();
    }

    public static <E> ArrayList<E> newArrayListFromIterable(Iterable<? extends E> elements) {
        return Lists.newArrayList(elements);
    }

    public static <E> ArrayList<E> newListWithExpectedSize(int size) {
        return new ArrayList<>(size);
    }
}
