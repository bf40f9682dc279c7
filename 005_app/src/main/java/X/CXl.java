package X;

import app.livingroom.InjectorContext;

public final class CXl {
    public final InjectorContext injector;

    public CXl(InjectorContext injector) {
        this.injector = injector;
    }

    public static CXl A01(InjectorContext injector) {
        return new CXl(injector);
    }
}
