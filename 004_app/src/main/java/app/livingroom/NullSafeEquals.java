/*
 * Equality check that treats two nulls as equal and never calls equals on null.
 */
package app.livingroom;

public final class NullSafeEquals
{
    public static boolean equalsNullSafe(final Object o, final Object obj) {
        return o == obj || (o != null && obj != null && o.equals(obj));
    }
}
