/*
 * Holds one injector context, assigned once at construction and never reassigned.
 */
package X;

import app.livingroom.InjectorContext;

public final class CUw {
    public final InjectorContext injector;

    public CUw(InjectorContext injector) {
        this.injector = injector;
    }
}
