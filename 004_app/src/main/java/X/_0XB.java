/*
 * Holds an InjectorContext from its constructor; static volatile A01 is typed as this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0XB {
    public static volatile _0XB A01;

    public final InjectorContext injector;

    public _0XB(InjectorContext injector) {
        this.injector = injector;
    }
}
