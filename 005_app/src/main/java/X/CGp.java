/*
 * Holds a _9Ab, a GBM, a _3Zs and a String, all final, plus a static volatile field typed as the
 * class itself.
 */
package X;

public final class CGp {
    public static volatile CGp A07;

    public final _9Ab ab;
    public final GBM gbm;
    public final _3Zs zs;
    public final String value;

    public CGp(_9Ab ab, GBM gbm, _3Zs zs, String value) {
        this.ab = ab;
        this.gbm = gbm;
        this.zs = zs;
        this.value = value;
    }
}
