/*
 * Keeps the InjectorContext passed to its constructor in a final field; the static factory just
 * calls that constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Sk {
    public final InjectorContext injector;

    public _3Sk(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Sk A00(InjectorContext injector) {
        return new _3Sk(injector);
    }
}
