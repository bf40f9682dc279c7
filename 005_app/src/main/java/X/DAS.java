/*
 * Holds the InjectorContext given at construction in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DAS {
    public final InjectorContext injector;

    public DAS(InjectorContext injector) {
        this.injector = injector;
    }
}
