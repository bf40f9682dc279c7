package X;

import app.livingroom.InjectorContext;

public final class DfY {
    public final InjectorContext injector;

    public DfY(InjectorContext injector) {
        this.injector = injector;
    }

    public static DfY A00(InjectorContext injector) {
        return new DfY(injector);
    }
}
