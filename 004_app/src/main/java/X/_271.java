/*
 * Stores the InjectorContext it receives without change; A00 is a factory that creates a new
 * instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _271 {
    public final InjectorContext injector;

    public _271(InjectorContext injector) {
        this.injector = injector;
    }

    public static _271 A00(InjectorContext injector) {
        return new _271(injector);
    }
}
