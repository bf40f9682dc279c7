/*
 * Holds one InjectorContext, set in the constructor and fixed thereafter.
 */
package X;

import app.livingroom.InjectorContext;

public final class D3s {
    public final InjectorContext injector;

    public D3s(InjectorContext injector) {
        this.injector = injector;
    }
}
