/*
 * Stores the given InjectorContext in a final field and does nothing else.
 */
package X;

import app.livingroom.InjectorContext;

public final class EVQ {
    public final InjectorContext injector;

    public EVQ(InjectorContext injector) {
        this.injector = injector;
    }
}
