package X;

import app.livingroom.InjectorContext;

public final class _3gb {
    public final InjectorContext injector;

    public _3gb(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3gb A00(InjectorContext injector) {
        return new _3gb(injector);
    }
}
