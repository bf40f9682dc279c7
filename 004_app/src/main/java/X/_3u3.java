/*
 * Keeps the InjectorContext it is given in a final field; A00 returns a new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3u3 {
    public final InjectorContext injector;

    public _3u3(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3u3 A00(InjectorContext injector) {
        return new _3u3(injector);
    }
}
