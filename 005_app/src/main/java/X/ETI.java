/*
 * Holds an _82C, a DC5, an EV2 and a SlowStartSubscriptions, all final. The EV2 wraps an
 * InjectorContext and can be obtained from EV2.A03. The static volatile field A04 starts null.
 */
package X;

import com.facebook.api.feedcache.liveprivacy.SlowStartSubscriptions;

public final class ETI {
    public static volatile ETI A04;

    public final _82C c;
    public final DC5 dc;
    public final EV2 ev;
    public final SlowStartSubscriptions subscriptions;

    public ETI(_82C c, DC5 dc, EV2 ev, SlowStartSubscriptions subscriptions) {
        this.c = c;
        this.dc = dc;
        this.ev = ev;
        this.subscriptions = subscriptions;
    }
}
