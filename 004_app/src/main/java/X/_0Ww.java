/*
 * Holds an InjectorContext from its constructor; static volatile A01 is typed as this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Ww {
    public static volatile _0Ww A01;

    public final InjectorContext injector;

    public _0Ww(InjectorContext injector) {
        this.injector = injector;
    }
}
