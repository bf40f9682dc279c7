/*
 * Holds an InjectorContext from its constructor; static volatile A00 is typed as this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Xf {
    public static volatile _0Xf A00;

    public final InjectorContext injector;

    public _0Xf(InjectorContext injector) {
        this.injector = injector;
    }
}
