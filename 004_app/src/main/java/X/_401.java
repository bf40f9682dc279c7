/*
 * Keeps one InjectorContext in a final field; its static factory is named A01 and returns a new
 * instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _401 {
    public final InjectorContext injector;

    public _401(InjectorContext injector) {
        this.injector = injector;
    }

    public static _401 A01(InjectorContext injector) {
        return new _401(injector);
    }
}
