/*
 * Holds a single EZt, which wraps an AKr; A00 is a volatile static typed EVU.
 */
package X;

public final class EVU {
    public static volatile EVU A00;

    public final EZt zt;

    public EVU(EZt zt) {
        this.zt = zt;
    }
}
