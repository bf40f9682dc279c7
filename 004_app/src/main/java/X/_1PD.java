/*
 * Stores the injector it receives without checks; the A00 factory creates a fresh instance each
 * time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1PD {
    public final InjectorContext injector;

    public _1PD(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1PD A00(InjectorContext injector) {
        return new _1PD(injector);
    }
}
