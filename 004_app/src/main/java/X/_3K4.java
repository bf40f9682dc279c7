/*
 * Keeps the InjectorContext passed to its constructor in a final field; the static factory just
 * calls that constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3K4 {
    public final InjectorContext injector;

    public _3K4(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3K4 A00(InjectorContext injector) {
        return new _3K4(injector);
    }
}
