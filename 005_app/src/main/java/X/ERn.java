/*
 * Holds ten final collaborators: the seven fields also found in ERr, plus an Android
 * LocationManager and the er and rt references that ERi also keeps. Everything is stored as
 * passed, without checks.
 */
package X;

import android.location.LocationManager;

public final class ERn {
    public final E14 e;
    public final _0Bg bg;
    public final _0Be be;
    public final _4mb mb;
    public final _4mb secondMb;
    public final LocationManager manager;
    public final ERz rz;
    public final Er1 er;
    public final ERt rt;
    public final Eql eql;

    public ERn(E14 e, _0Bg bg, _0Be be, _4mb mb, _4mb secondMb, LocationManager manager, ERz rz, Er1 er, ERt rt, Eql eql) {
        this.e = e;
        this.bg = bg;
        this.be = be;
        this.mb = mb;
        this.secondMb = secondMb;
        this.manager = manager;
        this.rz = rz;
        this.er = er;
        this.rt = rt;
        this.eql = eql;
    }
}
