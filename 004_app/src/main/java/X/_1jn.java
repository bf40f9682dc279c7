/*
 * Keeps an InjectorContext set once by the constructor; A00 returns a new instance every time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1jn {
    public final InjectorContext injector;

    public _1jn(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1jn A00(InjectorContext injector) {
        return new _1jn(injector);
    }
}
