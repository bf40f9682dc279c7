/*
 * Holds one AKr, plus a static volatile field of its own type.
 */
package X;

public final class CK0 {
    public static volatile CK0 A0M;

    public final AKr kr;

    public CK0(AKr kr) {
        this.kr = kr;
    }
}
