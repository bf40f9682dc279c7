/*
 * Holds one InjectorContext in a final field. Its four factories, A02 through A05, share one body:
 * each calls the constructor with the context, so none caches or reuses an instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class Esa {
    public final InjectorContext injector;

    public Esa(InjectorContext injector) {
        this.injector = injector;
    }

    public static Esa A02(InjectorContext injector) {
        return new Esa(injector);
    }

    public static Esa A03(InjectorContext injector) {
        return new Esa(injector);
    }

    public static Esa A04(InjectorContext injector) {
        return new Esa(injector);
    }

    public static Esa A05(InjectorContext injector) {
        return new Esa(injector);
    }
}
