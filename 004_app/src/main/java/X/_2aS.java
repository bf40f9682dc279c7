package X;

import app.livingroom.InjectorContext;

public final class _2aS {
    public final InjectorContext injector;

    public _2aS(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2aS A00(InjectorContext injector) {
        return new _2aS(injector);
    }
}
