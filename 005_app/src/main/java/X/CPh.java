/*
 * Holds an InjectorContext; the static factory only calls the constructor, so each call returns a
 * new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class CPh {
    public final InjectorContext injector;

    public CPh(InjectorContext injector) {
        this.injector = injector;
    }

    public static CPh A00(InjectorContext injector) {
        return new CPh(injector);
    }
}
