package X;

import app.livingroom.InjectorContext;

public final class _30A {
    public final InjectorContext injector;

    public _30A(InjectorContext injector) {
        this.injector = injector;
    }

    public _30A() {
        this.injector = null;
    }

    public static _30A A00(InjectorContext injector) {
        return new _30A(injector);
    }

    public static _30A A01() {
        return new _30A();
    }

    public static _30A A02() {
        return new _30A();
    }
}
