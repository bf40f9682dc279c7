/*
 * Wraps an InjectorContext; A00 only calls the constructor, so every call returns a new EWo.
 */
package X;

import app.livingroom.InjectorContext;

public final class EWo {
    public final InjectorContext injector;

    public EWo(InjectorContext injector) {
        this.injector = injector;
    }

    public static EWo A00(InjectorContext injector) {
        return new EWo(injector);
    }
}
