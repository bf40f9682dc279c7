/*
 * Stores five collaborators (BIn, CaK, _5NS, E5q, _83s) passed to the constructor, each in a final
 * field. Static volatile A06 holds a DXe that is visible across threads.
 */
package X;

public final class DXe {
    public static volatile DXe A06;

    public final BIn in;
    public final CaK k;
    public final _5NS ns;
    public final E5q e5q;
    public final _83s s83;

    public DXe(BIn in, CaK k, _5NS ns, E5q e5q, _83s s83) {
        this.in = in;
        this.k = k;
        this.ns = ns;
        this.e5q = e5q;
        this.s83 = s83;
    }
}
