/*
 * Holds one injector context fixed at construction; the static A00 only calls the constructor and
 * returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class FAb {
    public final InjectorContext injector;

    public FAb(InjectorContext injector) {
        this.injector = injector;
    }

    public static FAb A00(InjectorContext injector) {
        return new FAb(injector);
    }
}
