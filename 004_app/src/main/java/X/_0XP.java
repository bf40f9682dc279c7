/*
 * Holds an InjectorContext from its constructor; static volatile A01 is typed as this class.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0XP {
    public static volatile _0XP A01;

    public final InjectorContext injector;

    public _0XP(InjectorContext injector) {
        this.injector = injector;
    }
}
