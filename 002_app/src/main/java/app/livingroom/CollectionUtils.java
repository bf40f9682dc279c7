package app.livingroom;

import java.util.ArrayList;
import java.util.Collection;

/** Small collection helpers: a fresh list, and copying an iterable's items into a collection. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    /** Adds every item of source to destination, in order, and returns destination. */
    public static <T, C extends Collection<? super T>> C copyInto(Iterable<? extends T> source, C destination) {
        for (T item : source) {
            destination.add(item);
        }
        return destination;
    }
}
