package X;

import app.livingroom.InjectorContext;

public final class _2yK {
    public final InjectorContext injector;

    public _2yK(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2yK A00(InjectorContext injector) {
        return new _2yK(injector);
    }
}
