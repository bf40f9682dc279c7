/*
 * Holds the injector context passed to its constructor; it has no factory method.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Mh {
    public final InjectorContext injector;

    public _0Mh(InjectorContext injector) {
        this.injector = injector;
    }
}
