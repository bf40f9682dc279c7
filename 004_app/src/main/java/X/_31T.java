package X;

import app.livingroom.InjectorContext;

public final class _31T {
    public final InjectorContext injector;

    public _31T(InjectorContext injector) {
        this.injector = injector;
    }

    public static _31T A00(InjectorContext injector) {
        return new _31T(injector);
    }
}
