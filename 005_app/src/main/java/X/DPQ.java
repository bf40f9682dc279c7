/*
 * Keeps the given InjectorContext in a final field; static A00 builds a new instance on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DPQ {
    public final InjectorContext injector;

    public DPQ(InjectorContext injector) {
        this.injector = injector;
    }

    public static DPQ A00(InjectorContext injector) {
        return new DPQ(injector);
    }
}
