/*
 * Stores the injector context from the constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CXS {
    public final InjectorContext injector;

    public CXS(InjectorContext injector) {
        this.injector = injector;
    }
}
