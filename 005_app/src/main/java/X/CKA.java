/*
 * Has only a static volatile field typed as itself, no instance state.
 */
package X;

public final class CKA {
    public static volatile CKA A02;
}
