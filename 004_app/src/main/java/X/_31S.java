package X;

import app.livingroom.InjectorContext;

public final class _31S {
    public final InjectorContext injector;

    public _31S(InjectorContext injector) {
        this.injector = injector;
    }

    public static _31S A00(InjectorContext injector) {
        return new _31S(injector);
    }
}
