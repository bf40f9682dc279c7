/*
 * Wraps an InjectorContext in a final field. A00, A02 and A03 have identical bodies, each
 * returning a new instance around the context passed in.
 */
package X;

import app.livingroom.InjectorContext;

public final class Emq {
    public final InjectorContext injector;

    public Emq(InjectorContext injector) {
        this.injector = injector;
    }

    public static Emq A00(InjectorContext injector) {
        return new Emq(injector);
    }

    public static Emq A02(InjectorContext injector) {
        return new Emq(injector);
    }

    public static Emq A03(InjectorContext injector) {
        return new Emq(injector);
    }
}
