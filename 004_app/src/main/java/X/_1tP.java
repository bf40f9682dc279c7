/*
 * Wraps the passed InjectorContext unchanged; its factory is A02, which builds a separate instance
 * on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1tP {
    public final InjectorContext injector;

    public _1tP(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1tP A02(InjectorContext injector) {
        return new _1tP(injector);
    }
}
