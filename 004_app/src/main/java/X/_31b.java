package X;

import app.livingroom.InjectorContext;

public final class _31b {
    public final InjectorContext injector;

    public _31b(InjectorContext injector) {
        this.injector = injector;
    }

    public static _31b A00(InjectorContext injector) {
        return new _31b(injector);
    }
}
