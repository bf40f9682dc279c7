/*
 * Static helpers that keep no state. The not-null checks return the value they were given, so a
 * caller can check and assign in one expression. The many one-line methods further down under
 * other names forward to checkNotNull, equal or hash, so each behaves exactly as its target does.
 * The hash overloads add one value to a running hash by multiplying it by 31 and adding the
 * value's code, so a model's hashCode can be folded field by field from a seed.
 */
package app.livingroom;

import java.util.BitSet;
import java.util.Objects;

/**
 * Checks for the generated models and props: required values present, arguments valid, and the
 * equality and hash steps that their equals and hashCode are made of.
 */
public final class ArgumentChecks {
    /** value, or a NullPointerException naming it when it is null. */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * String.format runs only when value is null, so a passing call skips the formatting, though
     * the args array is still built for each call.
     */
    public static <T> T checkNotNull(T value, String format, Object... args) {
        if (value == null) {
            throw new NullPointerException(String.format(format, args));
        }
        return value;
    }

    public static void checkArgument(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(format, args));
        }
    }

    /**
     * Zero passes. For example, -2 named "count" throws "count cannot be negative but was: -2".
     */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Throws when one of the first count required props is not set, naming the missing ones. */
    public static void checkArgs(int count, BitSet set, String[] names) {
        // nextClearBit(0) is the lowest unset index, so the loop runs only when some index below
        // count is clear. A null set passes unchecked, and names needs at least count entries. For
        // example, count 3 with bits 0 and 2 set gives 1, which is below 3, so the message names
        // names[1].
        if (set != null && set.nextClearBit(0) < count) {
            StringBuilder missing = new StringBuilder();
            for (int i = 0; i < count; i++) {
                if (!set.get(i)) {
                    // The comma and space go before every missing name but the first.
                    missing.append(missing.length() == 0 ? "" : ", ").append(names[i]);
                }
            }
            throw new IllegalStateException("The following props are not marked as optional and were not supplied: " + missing);
        }
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * A null value adds 0. For example, hash 1 with a value whose hashCode is 5 gives 1*31+5 = 36.
     */
    public static int hash(int hash, Object value) {
        return hash * 31 + (value == null ? 0 : value.hashCode());
    }

    public static int hash(int hash, boolean value) {
        // true adds 1 and false adds 2, so neither adds the 0 that a null object adds.
        return hash * 31 + (value ? 1 : 2);
    }

    public static int hash(int hash, long value) {
        // Folds the high 32 bits into the low 32 before the cast. For example, 1L<<32 adds 1
        // rather than 0.
        return hash * 31 + (int) (value ^ (value >>> 32));
    }

    public static int hash(int hash, double value) {
        // Hashes the bit pattern. Because of that, 0.0 and -0.0 hash differently, while every NaN
        // maps to one canonical pattern and hashes alike.
        return hash(hash, Double.doubleToLongBits(value));
    }

    public static <T> T checkFieldNotNull(T value, String name) {
        return checkNotNull(value, name);
    }

    public static <T> T checkNotNullNamed(T value, String name) {
        return checkNotNull(value, name);
    }

    public static <T> T checkField(T value, String name) {
        return checkNotNull(value, name);
    }

    public static <T> T enforceNonNull(T value, String name) {
        return checkNotNull(value, name);
    }

    public static <T> T requireNonNull(T value, String name) {
        return checkNotNull(value, name);
    }

    public static <T> T requireSet(T value, String name) {
        return checkNotNull(value, name);
    }

    public static <T> T requireField(T value, String name) {
        return checkNotNull(value, name);
    }

    public static <T> T requireValid(T value, String name) {
        return checkNotNull(value, name);
    }

    public static <T> T check(T value, String name) {
        return checkNotNull(value, name);
    }

    public static <T> T checkNotEmpty(T value, String name) {
        // An empty CharSequence fails like null, with a NullPointerException. Other empty values,
        // such as an empty collection, pass.
        if (value == null || (value instanceof CharSequence && ((CharSequence) value).length() == 0)) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T requireNotNull(T value) {
        return checkNotNull(value);
    }

    public static boolean areEqual(Object a, Object b) {
        return equal(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return equal(a, b);
    }

    public static int combineHash(int hash, Object value) {
        return hash(hash, value);
    }

    public static int hashCombine(int hash, Object value) {
        return hash(hash, value);
    }

    public static int combine(int hash, Object value) {
        return hash(hash, value);
    }

    public static int hashObject(int hash, Object value) {
        return hash(hash, value);
    }

    public static int combineObject(int hash, Object value) {
        return hash(hash, value);
    }

    public static int hashBoolean(int hash, boolean value) {
        return hash(hash, value);
    }

    public static int combineBoolean(int hash, boolean value) {
        return hash(hash, value);
    }

    public static int combineBooleanHash(int hash, boolean value) {
        return hash(hash, value);
    }

    public static int hashLong(int hash, long value) {
        return hash(hash, value);
    }

    public static int combineLong(int hash, long value) {
        return hash(hash, value);
    }

    public static int combineLongHash(int hash, long value) {
        return hash(hash, value);
    }

    public static int combineDouble(int hash, double value) {
        return hash(hash, value);
    }
}
