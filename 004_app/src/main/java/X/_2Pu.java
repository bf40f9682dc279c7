package X;

import app.livingroom.InjectorContext;

public final class _2Pu {
    public final InjectorContext injector;

    public _2Pu(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Pu A00(InjectorContext injector) {
        return new _2Pu(injector);
    }
}
