/*
 * Stores the given injector context once, in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CTi {
    public final InjectorContext injector;

    public CTi(InjectorContext injector) {
        this.injector = injector;
    }
}
