/*
 * Holds the given InjectorContext in a final field; its only factory is named A01 and returns a
 * new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3AL {
    public final InjectorContext injector;

    public _3AL(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3AL A01(InjectorContext injector) {
        return new _3AL(injector);
    }
}
