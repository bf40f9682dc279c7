/*
 * Wraps an InjectorContext; A00 just invokes the constructor, giving back a new EfD every time.
 */
package X;

import app.livingroom.InjectorContext;

public final class EfD {
    public final InjectorContext injector;

    public EfD(InjectorContext injector) {
        this.injector = injector;
    }

    public static EfD A00(InjectorContext injector) {
        return new EfD(injector);
    }
}
