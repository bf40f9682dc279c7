/*
 * Stores the InjectorContext passed at construction in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DDi {
    public final InjectorContext injector;

    public DDi(InjectorContext injector) {
        this.injector = injector;
    }
}
