/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CBo {
    public final InjectorContext injector;

    public CBo(InjectorContext injector) {
        this.injector = injector;
    }
}
