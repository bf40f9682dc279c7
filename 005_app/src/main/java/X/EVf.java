/*
 * Keeps the InjectorContext from its constructor in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class EVf {
    public final InjectorContext injector;

    public EVf(InjectorContext injector) {
        this.injector = injector;
    }
}
