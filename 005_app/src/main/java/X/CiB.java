/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CiB {
    public final InjectorContext injector;

    public CiB(InjectorContext injector) {
        this.injector = injector;
    }
}
