/*
 * Declares just a static volatile field, A02, typed as this class.
 */
package X;

public final class _0YP {
    public static volatile _0YP A02;
}
