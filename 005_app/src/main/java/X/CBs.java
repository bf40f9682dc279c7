/*
 * Holds an InjectorContext; the static factory only calls the constructor, so each call returns a
 * new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class CBs {
    public final InjectorContext injector;

    public CBs(InjectorContext injector) {
        this.injector = injector;
    }

    public static CBs A00(InjectorContext injector) {
        return new CBs(injector);
    }
}
