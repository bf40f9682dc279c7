/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CGY {
    public final InjectorContext injector;

    public CGY(InjectorContext injector) {
        this.injector = injector;
    }
}
