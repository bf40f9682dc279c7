/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CQp {
    public final InjectorContext injector;

    public CQp(InjectorContext injector) {
        this.injector = injector;
    }
}
