package X;

import app.livingroom.InjectorContext;

public final class Eds {
    public final InjectorContext injector;

    public Eds(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eds A00(InjectorContext injector) {
        return new Eds(injector);
    }
}
