/*
 * Bundles twelve collaborators, an Android Context, a boxed Boolean and ten types from its own
 * package, into final public fields, storing each constructor argument exactly as given. Unlike
 * most neighbouring holders it takes no InjectorContext, and no argument is checked, so nulls pass
 * straight through.
 */
package X;

import android.content.Context;

public final class C6w {
    public final Context context;
    public final Boolean b;
    public final AKr kr;
    public final A6A a;
    public final _84m m84;
    public final Bux bux;
    public final _92t t92;
    public final CBs bs;
    public final _3hr hr;
    public final C79 c;
    public final Buc buc;
    public final C71 c71;

    public C6w(Context context, Boolean b, AKr kr, A6A a, _84m m84, Bux bux, _92t t92, CBs bs, _3hr hr, C79 c, Buc buc, C71 c71) {
        this.context = context;
        this.b = b;
        this.kr = kr;
        this.a = a;
        this.m84 = m84;
        this.bux = bux;
        this.t92 = t92;
        this.bs = bs;
        this.hr = hr;
        this.c = c;
        this.buc = buc;
        this.c71 = c71;
    }
}
