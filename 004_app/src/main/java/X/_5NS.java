/*
 * A00 ignores its injector argument and returns a new instance, which holds no fields.
 */
package X;

import app.livingroom.InjectorContext;

public final class _5NS {
    public static _5NS A00(InjectorContext injector) {
        return new _5NS();
    }
}
