package X;

import app.livingroom.InjectorContext;

/**
 * Holds only the InjectorContext given to its constructor, as a final field.
 */
public final class Ebp {
    public final InjectorContext injector;

    public Ebp(InjectorContext injector) {
        this.injector = injector;
    }
}
