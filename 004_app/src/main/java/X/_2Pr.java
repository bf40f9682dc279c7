package X;

import app.livingroom.InjectorContext;

public final class _2Pr {
    public final InjectorContext injector;

    public _2Pr(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Pr A00(InjectorContext injector) {
        return new _2Pr(injector);
    }

    public static _2Pr A01(InjectorContext injector) {
        return new _2Pr(injector);
    }
}
