/*
 * Builds one EY3 from the injector at construction; static A00 returns a new DqS on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DqS {
    public final EY3 A00;

    public DqS(InjectorContext injector) {
        this.A00 = new EY3(injector);
    }

    public static DqS A00(InjectorContext injector) {
        return new DqS(injector);
    }
}
