/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DOO {
    public final InjectorContext injector;

    public DOO(InjectorContext injector) {
        this.injector = injector;
    }

    public static DOO A00(InjectorContext injector) {
        return new DOO(injector);
    }
}
