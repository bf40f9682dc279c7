/*
 * Holds the InjectorContext handed to its constructor in one final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Xa {
    public final InjectorContext injector;

    public _0Xa(InjectorContext injector) {
        this.injector = injector;
    }
}
