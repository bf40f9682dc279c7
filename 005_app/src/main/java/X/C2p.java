/*
 * Stores the InjectorContext it is built with in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C2p {
    public final InjectorContext injector;

    public C2p(InjectorContext injector) {
        this.injector = injector;
    }
}
