/*
 * Stores the given injector context in one final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CSL {
    public final InjectorContext injector;

    public CSL(InjectorContext injector) {
        this.injector = injector;
    }
}
