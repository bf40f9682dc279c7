/*
 * Stores the injector context from its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CcD {
    public final InjectorContext injector;

    public CcD(InjectorContext injector) {
        this.injector = injector;
    }
}
