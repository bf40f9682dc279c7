/*
 * Captures an InjectorContext once in the constructor and exposes it as a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Czj {
    public final InjectorContext injector;

    public Czj(InjectorContext injector) {
        this.injector = injector;
    }
}
