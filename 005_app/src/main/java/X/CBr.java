/*
 * Holds one AKr, plus a static volatile field of its own type.
 */
package X;

public final class CBr {
    public static volatile CBr A03;

    public final AKr kr;

    public CBr(AKr kr) {
        this.kr = kr;
    }
}
