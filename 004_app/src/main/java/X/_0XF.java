/*
 * Holds an InjectorContext from its constructor; static volatile A01 is typed as this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0XF {
    public static volatile _0XF A01;

    public final InjectorContext injector;

    public _0XF(InjectorContext injector) {
        this.injector = injector;
    }
}
