/*
 * Static checks that throw NullPointerException, IllegalStateException or IllegalArgumentException
 * when a value or condition fails. Each value check returns its input so it can be used inline.
 * Equality and hash helpers for model classes sit alongside them.
 */
package app.livingroom;

import java.util.Objects;

/**
 * Checks that values are given, and the equality and hash steps of generated models.
 */
public final class Preconditions4 {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Null-safe: two nulls are equal, and null is never equal to a non-null value.
     */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Both hash helpers pass the running hash and the value to ArgumentChecks.hash unchanged, so
     * they give the same result.
     */
    public static int hashObject(int hash, Object value) {
        return ArgumentChecks.hash(hash, value);
    }

    public static int combineHash(int hash, Object value) {
        return ArgumentChecks.hash(hash, value);
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /**
     * Goes through check(boolean, String), so a false condition throws IllegalStateException with
     * the message.
     */
    public static void checkState(boolean condition, String message) {
        check(condition, message);
    }

    /** The value, which must not be null. */
    public static <T> T check(T value) {
        return checkNotNull(value);
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Rejects null and the empty string; a string of spaces passes.
     */
    public static String checkNotEmpty(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " must not be empty");
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    /**
     * Only a null check; the intent's contents are not looked at.
     */
    public static <T> T checkIntent(T intent) {
        return checkNotNull(intent);
    }
}
