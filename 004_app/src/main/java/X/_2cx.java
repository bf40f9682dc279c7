/*
 * Holds an InjectorContext in a field set once in the constructor, and static A00 yields a fresh
 * instance for its argument.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2cx {
    public final InjectorContext injector;

    public _2cx(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2cx A00(InjectorContext injector) {
        return new _2cx(injector);
    }
}
