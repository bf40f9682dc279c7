package X;

import app.livingroom.InjectorContext;

public final class _312 {
    public final InjectorContext injector;

    public _312(InjectorContext injector) {
        this.injector = injector;
    }

    public static _312 A00(InjectorContext injector) {
        return new _312(injector);
    }
}
