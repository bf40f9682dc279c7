/*
 * Only a static volatile slot typed to CYD itself, initially null; no instance state.
 */
package X;

public final class CYD {
    public static volatile CYD A05;
}
