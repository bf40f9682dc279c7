package X;

import app.livingroom.InjectorContext;

public final class _2Wc {
    public final InjectorContext injector;

    public _2Wc(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Wc A00(InjectorContext injector) {
        return new _2Wc(injector);
    }
}
