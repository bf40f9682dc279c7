/*
 * Holds an InjectorContext from its constructor; static volatile A01 is typed as this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0XN {
    public static volatile _0XN A01;

    public final InjectorContext injector;

    public _0XN(InjectorContext injector) {
        this.injector = injector;
    }
}
