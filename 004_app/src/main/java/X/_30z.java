package X;

import app.livingroom.InjectorContext;

public final class _30z {
    public final InjectorContext injector;

    public _30z(InjectorContext injector) {
        this.injector = injector;
    }

    public static _30z A00(InjectorContext injector) {
        return new _30z(injector);
    }
}
