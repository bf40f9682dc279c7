/*
 * Wraps a GBf in a final field; static volatile A05 can hold one DCE.
 */
package X;

public final class DCE {
    public static volatile DCE A05;

    public final GBf bf;

    public DCE(GBf bf) {
        this.bf = bf;
    }
}
