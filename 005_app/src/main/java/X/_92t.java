/*
 * Holds the injector context it is built with; it declares no factory method.
 */
package X;

import app.livingroom.InjectorContext;

public final class _92t {
    public final InjectorContext injector;

    public _92t(InjectorContext injector) {
        this.injector = injector;
    }
}
