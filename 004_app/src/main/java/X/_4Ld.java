package X;

import app.livingroom.InjectorContext;

public final class _4Ld {
    public final InjectorContext injector;

    public _4Ld(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Ld A00(InjectorContext injector) {
        return new _4Ld(injector);
    }
}
