package X;

import app.livingroom.InjectorContext;

public final class _2WS {
    public final InjectorContext injector;

    public _2WS(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2WS A00(InjectorContext injector) {
        return new _2WS(injector);
    }
}
