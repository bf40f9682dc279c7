/*
 * Keeps an InjectorContext; its two factories, A00 and A01, do the same thing, returning a new
 * instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EvQ {
    public final InjectorContext injector;

    public EvQ(InjectorContext injector) {
        this.injector = injector;
    }

    public static EvQ A00(InjectorContext injector) {
        return new EvQ(injector);
    }

    public static EvQ A01(InjectorContext injector) {
        return new EvQ(injector);
    }
}
