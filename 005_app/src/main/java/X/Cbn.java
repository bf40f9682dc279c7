/*
 * Wraps an injector context; static A00 makes a separate Cbn per call, with no reuse.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cbn {
    public final InjectorContext injector;

    public Cbn(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cbn A00(InjectorContext injector) {
        return new Cbn(injector);
    }
}
