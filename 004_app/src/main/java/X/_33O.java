/*
 * A null context is stored without any check; A00 forwards to the constructor and returns a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _33O {
    public final InjectorContext injector;

    public _33O(InjectorContext injector) {
        this.injector = injector;
    }

    public static _33O A00(InjectorContext injector) {
        return new _33O(injector);
    }
}
