/*
 * Holds the InjectorContext handed to its constructor in one final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Xc {
    public final InjectorContext injector;

    public _0Xc(InjectorContext injector) {
        this.injector = injector;
    }
}
