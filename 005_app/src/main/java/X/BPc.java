/*
 * Holds the injector context it was given; A00 creates a new instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class BPc {
    public final InjectorContext injector;

    public BPc(InjectorContext injector) {
        this.injector = injector;
    }

    public static BPc A00(InjectorContext injector) {
        return new BPc(injector);
    }
}
