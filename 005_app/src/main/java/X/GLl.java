/*
 * The static A01 builds a new _9AQ around the given injector context on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class GLl {
    public static _9AQ A01(InjectorContext injector) {
        return new _9AQ(injector);
    }
}
