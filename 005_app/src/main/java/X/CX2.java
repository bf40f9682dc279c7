/*
 * Holds the given injector context in its only, final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CX2 {
    public final InjectorContext injector;

    public CX2(InjectorContext injector) {
        this.injector = injector;
    }
}
