/*
 * Declares just a static volatile field, A00, typed as this class.
 */
package X;

public final class _0Xi {
    public static volatile _0Xi A00;
}
