/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CBE {
    public final InjectorContext injector;

    public CBE(InjectorContext injector) {
        this.injector = injector;
    }
}
