/*
 * Holds an InjectorContext from its constructor; static volatile A01 is typed as this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Xn {
    public static volatile _0Xn A01;

    public final InjectorContext injector;

    public _0Xn(InjectorContext injector) {
        this.injector = injector;
    }
}
