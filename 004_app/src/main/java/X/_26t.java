/*
 * Stores the InjectorContext it receives without change; here the factory is named A01, and it
 * creates a new instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _26t {
    public final InjectorContext injector;

    public _26t(InjectorContext injector) {
        this.injector = injector;
    }

    public static _26t A01(InjectorContext injector) {
        return new _26t(injector);
    }
}
