/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Chq {
    public final InjectorContext injector;

    public Chq(InjectorContext injector) {
        this.injector = injector;
    }
}
