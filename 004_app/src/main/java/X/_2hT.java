/*
 * Stores one InjectorContext set once in the constructor, and static A00 forwards its argument and
 * returns the new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2hT {
    public final InjectorContext injector;

    public _2hT(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2hT A00(InjectorContext injector) {
        return new _2hT(injector);
    }
}
