/*
 * Holds six final collaborators, among them an E14 that wraps an InjectorContext. The static
 * volatile field A0C of this type starts null.
 */
package X;

public final class E4I {
    public static volatile E4I A0C;

    public final E14 e;
    public final _9V0 v;
    public final _7Gv gv;
    public final AHz hz;
    public final _4mb mb;
    public final _36W w;

    public E4I(E14 e, _9V0 v, _7Gv gv, AHz hz, _4mb mb, _36W w) {
        this.e = e;
        this.v = v;
        this.gv = gv;
        this.hz = hz;
        this.mb = mb;
        this.w = w;
    }
}
