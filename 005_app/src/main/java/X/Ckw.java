/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ckw {
    public final InjectorContext injector;

    public Ckw(InjectorContext injector) {
        this.injector = injector;
    }
}
