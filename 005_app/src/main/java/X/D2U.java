/*
 * Keeps an InjectorContext and an EpJ, both assigned once in the constructor and publicly
 * readable.
 */
package X;

import app.livingroom.InjectorContext;

public final class D2U {
    public final InjectorContext injector;
    public final EpJ j;

    public D2U(InjectorContext injector, EpJ j) {
        this.injector = injector;
        this.j = j;
    }
}
