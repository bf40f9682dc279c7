/*
 * Holds the InjectorContext handed to its constructor in one final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Xq {
    public final InjectorContext injector;

    public _0Xq(InjectorContext injector) {
        this.injector = injector;
    }
}
