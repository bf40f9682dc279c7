/*
 * Stores the InjectorContext it is given in one public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eb3 {
    public final InjectorContext injector;

    public Eb3(InjectorContext injector) {
        this.injector = injector;
    }
}
