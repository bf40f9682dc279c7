/*
 * Keeps the given injector context in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class ChC {
    public final InjectorContext injector;

    public ChC(InjectorContext injector) {
        this.injector = injector;
    }
}
