/*
 * Wraps an injector context; static A00 builds a new CXf from its argument on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class CXf {
    public final InjectorContext injector;

    public CXf(InjectorContext injector) {
        this.injector = injector;
    }

    public static CXf A00(InjectorContext injector) {
        return new CXf(injector);
    }
}
