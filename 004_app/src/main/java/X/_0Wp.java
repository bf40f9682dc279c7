package X;

import app.livingroom.InjectorContext;

public final class _0Wp {
    public static volatile _0Wp A01;

    public final InjectorContext injector;

    public _0Wp(InjectorContext injector) {
        this.injector = injector;
    }
}
