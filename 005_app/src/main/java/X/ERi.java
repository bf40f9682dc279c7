/*
 * Holds eleven final collaborators, including an Android Handler. It shares e, bg, be, mb,
 * secondMb, rz, er, rt and eql with ERn, and adds an EHb and the Handler.
 */
package X;

import android.os.Handler;

public final class ERi {
    public final E14 e;
    public final _0Bg bg;
    public final _0Be be;
    public final _4mb mb;
    public final EHb hb;
    /**
     * A separate parameter from mb, so callers may pass the same _4mb for both or two different
     * ones.
     */
    public final _4mb secondMb;
    public final Handler handler;
    public final ERz rz;
    public final Er1 er;
    public final ERt rt;
    public final Eql eql;

    public ERi(E14 e, _0Bg bg, _0Be be, _4mb mb, EHb hb, _4mb secondMb, Handler handler, ERz rz, Er1 er, ERt rt, Eql eql) {
        this.e = e;
        this.bg = bg;
        this.be = be;
        this.mb = mb;
        this.hb = hb;
        this.secondMb = secondMb;
        this.handler = handler;
        this.rz = rz;
        this.er = er;
        this.rt = rt;
        this.eql = eql;
    }
}
