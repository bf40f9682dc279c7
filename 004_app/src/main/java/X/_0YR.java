/*
 * Holds an InjectorContext from its constructor; static volatile A02 is typed as this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0YR {
    public static volatile _0YR A02;

    public final InjectorContext injector;

    public _0YR(InjectorContext injector) {
        this.injector = injector;
    }
}
