/*
 * Holds an InjectorContext; static A00 forwards straight to the constructor, returning a distinct
 * D5P every time.
 */
package X;

import app.livingroom.InjectorContext;

public final class D5P {
    public final InjectorContext injector;

    public D5P(InjectorContext injector) {
        this.injector = injector;
    }

    public static D5P A00(InjectorContext injector) {
        return new D5P(injector);
    }
}
