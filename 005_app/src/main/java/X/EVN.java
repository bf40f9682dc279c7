/*
 * Holds one EZt, which itself holds one AKr; A00 is a volatile static typed EVN.
 */
package X;

public final class EVN {
    public static volatile EVN A00;

    public final EZt zt;

    public EVN(EZt zt) {
        this.zt = zt;
    }
}
