/*
 * Holds an InjectorContext from its constructor; static volatile A01 is typed as this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Xo {
    public static volatile _0Xo A01;

    public final InjectorContext injector;

    public _0Xo(InjectorContext injector) {
        this.injector = injector;
    }
}
