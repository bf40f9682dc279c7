/*
 * Holds the injector context; A00 creates a new instance each call. BmA and BmS keep one.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bjl {
    public final InjectorContext injector;

    public Bjl(InjectorContext injector) {
        this.injector = injector;
    }

    public static Bjl A00(InjectorContext injector) {
        return new Bjl(injector);
    }
}
