/*
 * Holds an InjectorContext from its constructor; static volatile A01 is typed as this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Xm {
    public static volatile _0Xm A01;

    public final InjectorContext injector;

    public _0Xm(InjectorContext injector) {
        this.injector = injector;
    }
}
