/*
 * Holds the given InjectorContext in a final field; its only factory is named A01 and returns a
 * new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _36P {
    public final InjectorContext injector;

    public _36P(InjectorContext injector) {
        this.injector = injector;
    }

    public static _36P A01(InjectorContext injector) {
        return new _36P(injector);
    }
}
