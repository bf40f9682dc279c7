/*
 * Keeps an InjectorContext fixed in the constructor, and the static factory A01 builds and returns
 * a new instance for its argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2j4 {
    public final InjectorContext injector;

    public _2j4(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2j4 A01(InjectorContext injector) {
        return new _2j4(injector);
    }
}
