/*
 * Stores one injector context in a final field; static A00 builds a new instance each time it is
 * called.
 */
package X;

import app.livingroom.InjectorContext;

public final class F1j {
    public final InjectorContext injector;

    public F1j(InjectorContext injector) {
        this.injector = injector;
    }

    public static F1j A00(InjectorContext injector) {
        return new F1j(injector);
    }
}
