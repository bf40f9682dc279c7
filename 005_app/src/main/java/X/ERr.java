/*
 * Holds seven final collaborators, all of which also appear in ERi and ERn: an E14, an _0Bg, an
 * _0Be, an ERz, an Eql, and two separately passed _4mb references, mb and secondMb.
 */
package X;

public final class ERr {
    public final E14 e;
    public final _0Bg bg;
    public final _0Be be;
    public final _4mb mb;
    public final _4mb secondMb;
    public final ERz rz;
    public final Eql eql;

    public ERr(E14 e, _0Bg bg, _0Be be, _4mb mb, _4mb secondMb, ERz rz, Eql eql) {
        this.e = e;
        this.bg = bg;
        this.be = be;
        this.mb = mb;
        this.secondMb = secondMb;
        this.rz = rz;
        this.eql = eql;
    }
}
