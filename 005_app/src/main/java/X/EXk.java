/*
 * Wraps an InjectorContext; A00 only invokes the constructor, giving a new EXk per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EXk {
    public final InjectorContext injector;

    public EXk(InjectorContext injector) {
        this.injector = injector;
    }

    public static EXk A00(InjectorContext injector) {
        return new EXk(injector);
    }
}
