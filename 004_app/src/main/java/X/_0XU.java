/*
 * Declares just a static volatile field, A00, typed as this class.
 */
package X;

public final class _0XU {
    public static volatile _0XU A00;
}
