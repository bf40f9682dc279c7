/*
 * Keeps the injector context passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CUu {
    public final InjectorContext injector;

    public CUu(InjectorContext injector) {
        this.injector = injector;
    }
}
