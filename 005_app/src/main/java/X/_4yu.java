/*
 * The static A00 builds a new _0Mh around the given injector context each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4yu {
    public static _0Mh A00(InjectorContext injector) {
        return new _0Mh(injector);
    }
}
