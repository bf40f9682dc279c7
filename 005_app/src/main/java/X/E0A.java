/*
 * Immutable holder for one InjectorContext; EG1 keeps an instance in its field ea.
 */
package X;

import app.livingroom.InjectorContext;

public final class E0A {
    public final InjectorContext injector;

    public E0A(InjectorContext injector) {
        this.injector = injector;
    }
}
