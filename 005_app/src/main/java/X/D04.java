/*
 * Keeps the constructor's InjectorContext argument in an unmodifiable public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class D04 {
    public final InjectorContext injector;

    public D04(InjectorContext injector) {
        this.injector = injector;
    }
}
