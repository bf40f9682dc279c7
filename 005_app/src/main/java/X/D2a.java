/*
 * Holds a _0Be and an _8bC together, both set once by the constructor.
 */
package X;

public final class D2a {
    public final _0Be be;
    public final _8bC c;

    public D2a(_0Be be, _8bC c) {
        this.be = be;
        this.c = c;
    }
}
