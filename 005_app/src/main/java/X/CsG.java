/*
 * Holds only a static volatile slot for a Cs5, visible across threads.
 */
package X;

public final class CsG {
    public static volatile Cs5 A00;
}
