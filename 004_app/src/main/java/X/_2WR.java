package X;

import app.livingroom.InjectorContext;

public final class _2WR {
    public final InjectorContext injector;

    public _2WR(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2WR A00(InjectorContext injector) {
        return new _2WR(injector);
    }
}
