/*
 * Keeps one InjectorContext in a public final field set by the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class DAH {
    public final InjectorContext injector;

    public DAH(InjectorContext injector) {
        this.injector = injector;
    }
}
