/*
 * Keeps one InjectorContext, fixed in the constructor and exposed as a public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class D6O {
    public final InjectorContext injector;

    public D6O(InjectorContext injector) {
        this.injector = injector;
    }
}
