package X;

import app.livingroom.InjectorContext;

public final class _4mb {
    public final InjectorContext injector;

    public _4mb(InjectorContext injector) {
        this.injector = injector;
    }
}
