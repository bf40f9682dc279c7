package app.livingroom;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Sets that can change after they are made. */
public final class MutableSets {
    private MutableSets() {
    }

    /** A set of the elements, in the order given. */
    public static <T> Set<T> newSet(T[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }
}
