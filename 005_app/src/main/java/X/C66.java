package X;

import app.livingroom.InjectorContext;

public final class C66 {
    public final InjectorContext injector;

    public C66(InjectorContext injector) {
        this.injector = injector;
    }
}
