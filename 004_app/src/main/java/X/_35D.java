package X;

import app.livingroom.InjectorContext;

public final class _35D {
    public final InjectorContext injector;

    public _35D(InjectorContext injector) {
        this.injector = injector;
    }

    public static _35D A00(InjectorContext injector) {
        return new _35D(injector);
    }
}
