/*
 * Keeps the injector context it is given; the static A00 factory builds a fresh instance each call
 * and adds no logic.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4J0 {
    public final InjectorContext injector;

    public _4J0(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4J0 A00(InjectorContext injector) {
        return new _4J0(injector);
    }
}
