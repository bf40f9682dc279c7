package app.livingroom;

import com.google.common.base.Objects;

/**
 * Null-safe equality of two values, and the debug text builder for an object.
 */
public final class ObjectComparator {
    private ObjectComparator() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equal(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equal(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Objects.equal(first, second);
    }

    public static ToStringBuilder toStringHelper(Object self) {
        return new ToStringBuilder(self);
    }
}
