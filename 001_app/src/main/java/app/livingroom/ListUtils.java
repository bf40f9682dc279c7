package app.livingroom;

import java.util.Collection;

/**
 * Checks collections for elements, null counting as empty.
 */
public final class ListUtils {
    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection collection) {
        return isEmpty(collection);
    }

    public static boolean isNotEmpty(Collection collection) {
        return !isEmpty(collection);
    }

    public static boolean isNonEmpty(Collection collection) {
        return isNotEmpty(collection);
    }

    public static boolean hasItems(Collection collection) {
        return isNotEmpty(collection);
    }

    public static int size(Collection collection) {
        return collection == null ? 0 : collection.size();
    }

    /** A list whose items are still to be loaded: none has come yet. */
    public static boolean isLazyLoaded(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
