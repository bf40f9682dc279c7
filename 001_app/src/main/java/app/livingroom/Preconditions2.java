/*
 * Static pass-throughs to Guava Preconditions. The reference checks return what they checked, so a
 * call can sit inside an assignment.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

/** Guava's preconditions under the names some callers use. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /**
     * Same as the one-argument checkNotNull.
     */
    public static <T> T check(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /**
     * Throws IllegalArgumentException when the expression is false.
     */
    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    /**
     * Throws IllegalStateException carrying the message when the expression is false.
     */
    public static void checkState(boolean expression, Object errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    /** The elements, when none of them is null. */
    public static <T extends Iterable<?>> T checkElementsNotNull(T elements) {
        // Walks the iterable and throws NullPointerException at the first null element; an empty
        // iterable is returned unchanged.
        for (Object element : elements) {
            Preconditions.checkNotNull(element);
        }
        return elements;
    }
}
