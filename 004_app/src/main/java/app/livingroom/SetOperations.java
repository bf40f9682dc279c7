package app.livingroom;

import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Set;

/**
 * Set arithmetic the callers share, handed on to Guava's Sets: differences and intersections are
 * live views that copyInto or immutableCopy freeze.
 */
public final class SetOperations {
    private SetOperations() {
    }

    public static <E> Sets.SetView<E> difference(Set<E> set, Set<?> other) {
        return Sets.difference(set, other);
    }

    public static <E> Sets.SetView<E> intersection(Set<E> set, Set<?> other) {
        return Sets.intersection(set, other);
    }

    public static <E> HashSet<E> toSet(E... elements) {
        return Sets.newHashSet(elements);
    }

    public static <E> HashSet<E> toSet(Iterable<? extends E> elements) {
        return Sets.newHashSet(elements);
    }

    public static <E> Set<E> asSet(E... elements) {
        return toSet(elements);
    }

    /** A set safe to change from several threads at once. */
    public static <E> Set<E> newSet() {
        return Sets.newConcurrentHashSet();
    }
}
