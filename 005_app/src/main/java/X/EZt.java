/*
 * Wraps a single AKr in a final field assigned by the constructor.
 */
package X;

public final class EZt {
    public final AKr kr;

    public EZt(AKr kr) {
        this.kr = kr;
    }
}
