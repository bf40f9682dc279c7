package app.livingroom;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;

/**
 * Checks collections for elements, null counting as empty.
 */
public final class ListUtils {
    /** A view of the list in reverse order. */
    public static <T> List<T> reverse(List<T> list) {
        return Lists.reverse(list);
    }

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
