/*
 * Stores the InjectorContext it receives without change; here the factory is named A01, and it
 * creates a new instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _27i {
    public final InjectorContext injector;

    public _27i(InjectorContext injector) {
        this.injector = injector;
    }

    public static _27i A01(InjectorContext injector) {
        return new _27i(injector);
    }
}
