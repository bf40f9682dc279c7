/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CBe {
    public final InjectorContext injector;

    public CBe(InjectorContext injector) {
        this.injector = injector;
    }
}
