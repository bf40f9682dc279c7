/*
 * Holds one InjectorContext in a public final field; static A00 builds a new instance on every
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3u8 {
    public final InjectorContext injector;

    public _3u8(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3u8 A00(InjectorContext injector) {
        return new _3u8(injector);
    }
}
