/*
 * Holds an InjectorContext; the static factory only calls the constructor, so each call returns a
 * new instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class CP3 {
    public final InjectorContext injector;

    public CP3(InjectorContext injector) {
        this.injector = injector;
    }

    public static CP3 A00(InjectorContext injector) {
        return new CP3(injector);
    }
}
