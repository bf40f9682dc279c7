package X;

import app.livingroom.InjectorContext;

/**
 * Stores the InjectorContext from its constructor in a public final field.
 */
public final class Ec5 {
    public final InjectorContext injector;

    public Ec5(InjectorContext injector) {
        this.injector = injector;
    }
}
