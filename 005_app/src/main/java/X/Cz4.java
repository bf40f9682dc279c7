/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cz4 {
    public final InjectorContext injector;

    public Cz4(InjectorContext injector) {
        this.injector = injector;
    }
}
