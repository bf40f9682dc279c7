/*
 * Stores an InjectorContext; static A00 is a thin factory over the constructor, allocating a new
 * D5j on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class D5j {
    public final InjectorContext injector;

    public D5j(InjectorContext injector) {
        this.injector = injector;
    }

    public static D5j A00(InjectorContext injector) {
        return new D5j(injector);
    }
}
