/*
 * Holds the injector context supplied at construction in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CW0 {
    public final InjectorContext injector;

    public CW0(InjectorContext injector) {
        this.injector = injector;
    }
}
