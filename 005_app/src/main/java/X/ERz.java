/*
 * Immutable InjectorContext holder; ERq.A02 creates a new one on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class ERz {
    public final InjectorContext injector;

    public ERz(InjectorContext injector) {
        this.injector = injector;
    }
}
