package X;

import app.livingroom.InjectorContext;

public final class _369 {
    public final InjectorContext injector;

    public _369(InjectorContext injector) {
        this.injector = injector;
    }

    public static _369 A00(InjectorContext injector) {
        return new _369(injector);
    }
}
