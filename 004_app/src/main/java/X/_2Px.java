package X;

import app.livingroom.InjectorContext;

public final class _2Px {
    public final InjectorContext injector;

    public _2Px(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Px A00(InjectorContext injector) {
        return new _2Px(injector);
    }
}
