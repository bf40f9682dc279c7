/*
 * Holds an InjectorContext from its constructor; static volatile A01 is typed as this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0YS {
    public static volatile _0YS A01;

    public final InjectorContext injector;

    public _0YS(InjectorContext injector) {
        this.injector = injector;
    }
}
