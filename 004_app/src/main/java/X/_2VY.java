/*
 * Keeps the given injector context in a final field; its sole factory is named A01 and returns a
 * new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2VY {
    public final InjectorContext injector;

    public _2VY(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2VY A01(InjectorContext injector) {
        return new _2VY(injector);
    }
}
