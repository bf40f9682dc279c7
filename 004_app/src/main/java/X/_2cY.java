/*
 * Carries an InjectorContext set in the constructor, and static A00 creates and returns a fresh
 * holder for the given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2cY {
    public final InjectorContext injector;

    public _2cY(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2cY A00(InjectorContext injector) {
        return new _2cY(injector);
    }
}
