package X;

import app.livingroom.InjectorContext;

public final class _4Kz {
    public final InjectorContext injector;

    public _4Kz(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Kz A00(InjectorContext injector) {
        return new _4Kz(injector);
    }
}
