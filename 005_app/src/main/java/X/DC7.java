/*
 * Stores a single InjectorContext in a public final field set by the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class DC7 {
    public final InjectorContext injector;

    public DC7(InjectorContext injector) {
        this.injector = injector;
    }
}
