/*
 * Stores the given injector context in a single final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CUt {
    public final InjectorContext injector;

    public CUt(InjectorContext injector) {
        this.injector = injector;
    }
}
