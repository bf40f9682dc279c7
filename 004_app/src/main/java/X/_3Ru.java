/*
 * Keeps the InjectorContext passed to its constructor in a final field; the static factory just
 * calls that constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Ru {
    public final InjectorContext injector;

    public _3Ru(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Ru A00(InjectorContext injector) {
        return new _3Ru(injector);
    }
}
