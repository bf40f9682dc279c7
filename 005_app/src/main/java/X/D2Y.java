/*
 * Pairs a _0Be and an _8bC in public final fields fixed at construction.
 */
package X;

public final class D2Y {
    public final _0Be be;
    public final _8bC c;

    public D2Y(_0Be be, _8bC c) {
        this.be = be;
        this.c = c;
    }
}
