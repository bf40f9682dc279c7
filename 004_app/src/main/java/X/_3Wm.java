package X;

import app.livingroom.InjectorContext;

public final class _3Wm {
    public final InjectorContext injector;

    public _3Wm(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Wm A00(InjectorContext injector) {
        return new _3Wm(injector);
    }
}
