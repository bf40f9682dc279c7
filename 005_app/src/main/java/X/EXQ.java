/*
 * Stores the InjectorContext from its constructor in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class EXQ {
    public final InjectorContext injector;

    public EXQ(InjectorContext injector) {
        this.injector = injector;
    }
}
