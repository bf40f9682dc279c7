package X;

import app.livingroom.InjectorContext;

public final class _2Ij {
    public final InjectorContext injector;

    public _2Ij(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Ij A00(InjectorContext injector) {
        return new _2Ij(injector);
    }
}
