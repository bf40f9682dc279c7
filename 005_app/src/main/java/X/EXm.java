/*
 * Wraps an InjectorContext; its static factory is named A01 and returns a new EXm on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EXm {
    public final InjectorContext injector;

    public EXm(InjectorContext injector) {
        this.injector = injector;
    }

    public static EXm A01(InjectorContext injector) {
        return new EXm(injector);
    }
}
