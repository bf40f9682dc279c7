package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class BvJ {
    public static ContextScopedInjection A0A;

    public final InjectorContext injector;
    public final AKr kr;
    public final BiO o;

    public BvJ(InjectorContext injector, AKr kr, BiO o) {
        this.injector = injector;
        this.kr = kr;
        this.o = o;
    }
}
