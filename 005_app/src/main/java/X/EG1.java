/*
 * Holds thirteen final collaborators set once by the constructor. Among them are an EG2 named
 * requestSender that wraps an FbHttpRequestProcessor, an EG5 and an E0A that each wrap an
 * InjectorContext, and an FbNetworkManager. The static volatile field A0K of this type starts
 * null, and once written it is seen by every thread.
 */
package X;

import app.livingroom.ProviderFactory;

import com.facebook.common.network.FbNetworkManager;

public final class EG1 {
    public static volatile EG1 A0K;

    public final _5jv jv;
    public final D5O o;
    public final _4kS s;
    public final EG5 eg;
    public final EG2 requestSender;
    public final A71 a;
    public final E0A ea;
    public final D14 d;
    public final AKK akk;
    public final ProviderFactory bh;
    public final _2Ww ww;
    public final BKP bkp;
    public final FbNetworkManager manager;

    public EG1(_5jv jv, D5O o, _4kS s, EG5 eg, EG2 requestSender, A71 a, E0A ea, D14 d, AKK akk, ProviderFactory bh, _2Ww ww, BKP bkp, FbNetworkManager manager) {
        this.jv = jv;
        this.o = o;
        this.s = s;
        this.eg = eg;
        this.requestSender = requestSender;
        this.a = a;
        this.ea = ea;
        this.d = d;
        this.akk = akk;
        this.bh = bh;
        this.ww = ww;
        this.bkp = bkp;
        this.manager = manager;
    }
}
