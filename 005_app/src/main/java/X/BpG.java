/*
 * Stores the InjectorContext passed to its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class BpG {
    public final InjectorContext injector;

    public BpG(InjectorContext injector) {
        this.injector = injector;
    }
}
