/*
 * Wraps an InjectorContext in a final field; static A00 simply invokes the constructor, giving a
 * fresh DHy per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class DHy {
    public final InjectorContext injector;

    public DHy(InjectorContext injector) {
        this.injector = injector;
    }

    public static DHy A00(InjectorContext injector) {
        return new DHy(injector);
    }
}
