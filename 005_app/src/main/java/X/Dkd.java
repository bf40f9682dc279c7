package X;

import app.livingroom.InjectorContext;

public final class Dkd {
    public final InjectorContext injector;

    public Dkd(InjectorContext injector) {
        this.injector = injector;
    }

    public static Dkd A00(InjectorContext injector) {
        return new Dkd(injector);
    }

    public static Dkd A01(InjectorContext injector) {
        return new Dkd(injector);
    }
}
