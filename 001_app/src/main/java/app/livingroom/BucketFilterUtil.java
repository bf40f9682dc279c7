package app.livingroom;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.List;

/**
 * The iterable helpers the app calls under this name; Guava's Iterables does the work.
 */
public final class BucketFilterUtil {
    private BucketFilterUtil() {
    }

    /** A live view of the elements the predicate accepts. */
    public static Iterable filter(Iterable iterable, Predicate predicate) {
        return Iterables.filter(iterable, predicate);
    }

    public static int size(Iterable iterable) {
        return Iterables.size(iterable);
    }

    public static int count(Iterable iterable) {
        return Iterables.size(iterable);
    }

    /** Whether the collection changed. */
    public static boolean addAll(Collection collection, Iterable elements) {
        return Iterables.addAll(collection, elements);
    }

    public static Object getFirst(Iterable iterable, Object defaultValue) {
        return Iterables.getFirst(iterable, defaultValue);
    }

    public static Object getFirstOrDefault(Iterable iterable, Object defaultValue) {
        return Iterables.getFirst(iterable, defaultValue);
    }

    public static Object firstOrNull(Iterable iterable, Object defaultValue) {
        return Iterables.getFirst(iterable, defaultValue);
    }

    /** The first element, or null for an empty list. */
    public static Object getFirstItem(List list) {
        return Iterables.getFirst(list, null);
    }

    public static Object[] toObjectArray(Iterable iterable) {
        return Iterables.toArray(iterable, Object.class);
    }

    /** The elements after the first skip ones. */
    public static Iterable subList(Iterable iterable, int skip) {
        return Iterables.skip(iterable, skip);
    }

    /** The constant's ordinal; 0 for null. */
    public static int getTypeOrdinal(Enum type) {
        return type == null ? 0 : type.ordinal();
    }
}
