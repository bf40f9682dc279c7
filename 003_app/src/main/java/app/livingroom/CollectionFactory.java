/*
 * Static helpers that return new, empty, mutable lists and hash sets. The class cannot be
 * instantiated.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class CollectionFactory {
    private CollectionFactory() {
    }

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    public static <T> Set<T> newSet() {
        return new HashSet<>();
    }
}
