/*
 * Keeps the given injector context in one final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CVX {
    public final InjectorContext injector;

    public CVX(InjectorContext injector) {
        this.injector = injector;
    }
}
