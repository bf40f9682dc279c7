/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CJi {
    public final InjectorContext injector;

    public CJi(InjectorContext injector) {
        this.injector = injector;
    }
}
