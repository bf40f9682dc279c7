/*
 * Holds the injector context it was given; A00 creates a new instance each call. BkS keeps one.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bja {
    public final InjectorContext injector;

    public Bja(InjectorContext injector) {
        this.injector = injector;
    }

    public static Bja A00(InjectorContext injector) {
        return new Bja(injector);
    }
}
