/*
 * Holds only the InjectorContext handed to its constructor, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class EVq {
    public final InjectorContext injector;

    public EVq(InjectorContext injector) {
        this.injector = injector;
    }
}
