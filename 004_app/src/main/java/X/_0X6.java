/*
 * Holds an InjectorContext from its constructor; static volatile A01 is typed as this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0X6 {
    public static volatile _0X6 A01;

    public final InjectorContext injector;

    public _0X6(InjectorContext injector) {
        this.injector = injector;
    }
}
