/*
 * Has only a static volatile field typed as itself, no instance state.
 */
package X;

public final class CDO {
    public static volatile CDO A01;
}
