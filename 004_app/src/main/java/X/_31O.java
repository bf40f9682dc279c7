package X;

import app.livingroom.InjectorContext;

public final class _31O {
    public final InjectorContext injector;

    public _31O(InjectorContext injector) {
        this.injector = injector;
    }

    public static _31O A00(InjectorContext injector) {
        return new _31O(injector);
    }
}
