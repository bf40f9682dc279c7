/*
 * Declares just a static volatile field, A01, typed as this class.
 */
package X;

public final class _0Wy {
    public static volatile _0Wy A01;
}
