/*
 * Keeps the InjectorContext passed to its constructor in a final field; the static factory A01
 * just calls that constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3NA {
    public final InjectorContext injector;

    public _3NA(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3NA A01(InjectorContext injector) {
        return new _3NA(injector);
    }
}
