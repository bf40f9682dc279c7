package app.livingroom;

import com.facebook.graphservice.interfaces.Tree;
import com.google.common.collect.ImmutableList;

/**
 * Copies values read from one GraphQL tree into another: a tree node is kept only while its native
 * data is still valid, any other value is kept as it is.
 */
public final class TreeValueConverter {
    private TreeValueConverter() {
    }

    public static Object convertValue(Object value) {
        if (value instanceof Tree && !((Tree) value).isValid()) {
            return null;
        }
        return value;
    }

    /** The list's values converted in order; values that convert to null are dropped. */
    public static ImmutableList convertList(ImmutableList values) {
        if (values == null || values.isEmpty()) {
            return EmptyListHolder.EMPTY;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object value : values) {
            Object converted = convertValue(value);
            if (converted != null) {
                builder.add(converted);
            }
        }
        return builder.build();
    }
}
