/*
 * Stores the InjectorContext it receives without change; the factory here is A02, and it creates a
 * new instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2C5 {
    public final InjectorContext injector;

    public _2C5(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2C5 A02(InjectorContext injector) {
        return new _2C5(injector);
    }
}
