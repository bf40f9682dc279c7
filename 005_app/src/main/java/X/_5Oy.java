package X;

import app.livingroom.InjectorContext;

public final class _5Oy {
    public final InjectorContext injector;

    public _5Oy(InjectorContext injector) {
        this.injector = injector;
    }
}
