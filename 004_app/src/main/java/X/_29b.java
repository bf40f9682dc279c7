/*
 * Stores the InjectorContext it receives without change; A00 is a factory that creates a new
 * instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _29b {
    public final InjectorContext injector;

    public _29b(InjectorContext injector) {
        this.injector = injector;
    }

    public static _29b A00(InjectorContext injector) {
        return new _29b(injector);
    }
}
