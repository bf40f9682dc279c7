package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

import com.facebook.inject.APAProviderShape0S0000000;

public final class CUp {
    public static ContextScopedInjection A07;

    public final InjectorContext injector;
    public final _5zz zz;
    public final BPc pc;
    public final Dft dft;
    public final Cpj cpj;
    public final D0C c;
    public final _49G g;
    public final CUm um;
    public final C7k c7k;
    public final CUt ut;
    public final C6E e;
    public final _5NS ns;
    public final Cto cto;
    public final Dw5 dw;
    public final _3YR yr;
    public final APAProviderShape0S0000000 provider;
    public final CUl ul;
    public final CUh uh;
    public final _3K4 k;
    public final CV9 cv;
    public final APAProviderShape0S0000000 secondProvider;
    public final CUu uu;

    public CUp(InjectorContext injector, _5zz zz, BPc pc, Dft dft, Cpj cpj, D0C c, _49G g, CUm um, C7k c7k, CUt ut, C6E e, _5NS ns, Cto cto, Dw5 dw, _3YR yr, APAProviderShape0S0000000 provider, CUl ul, CUh uh, _3K4 k, CV9 cv, APAProviderShape0S0000000 secondProvider, CUu uu) {
        this.injector = injector;
        this.zz = zz;
        this.pc = pc;
        this.dft = dft;
        this.cpj = cpj;
        this.c = c;
        this.g = g;
        this.um = um;
        this.c7k = c7k;
        this.ut = ut;
        this.e = e;
        this.ns = ns;
        this.cto = cto;
        this.dw = dw;
        this.yr = yr;
        this.provider = provider;
        this.ul = ul;
        this.uh = uh;
        this.k = k;
        this.cv = cv;
        this.secondProvider = secondProvider;
        this.uu = uu;
    }
}
