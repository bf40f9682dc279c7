/*
 * Immutable InjectorContext holder; EAt keeps one in its field az.
 */
package X;

import app.livingroom.InjectorContext;

public final class EAz {
    public final InjectorContext injector;

    public EAz(InjectorContext injector) {
        this.injector = injector;
    }
}
