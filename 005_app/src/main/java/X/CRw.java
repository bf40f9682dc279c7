/*
 * Keeps the injector context it is constructed with in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CRw {
    public final InjectorContext injector;

    public CRw(InjectorContext injector) {
        this.injector = injector;
    }
}
