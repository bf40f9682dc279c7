/*
 * Holds an InjectorContext from its constructor; static volatile A00 is typed as this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Xj {
    public static volatile _0Xj A00;

    public final InjectorContext injector;

    public _0Xj(InjectorContext injector) {
        this.injector = injector;
    }
}
