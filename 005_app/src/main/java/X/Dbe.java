/*
 * Groups an AKr, a _5mN and a _5NS, fixed at construction.
 */
package X;

public final class Dbe {
    public final AKr kr;
    public final _5mN n;
    public final _5NS ns;

    public Dbe(AKr kr, _5mN n, _5NS ns) {
        this.kr = kr;
        this.n = n;
        this.ns = ns;
    }
}
