/*
 * Stores the injector context from its constructor; it declares no factory method.
 */
package X;

import app.livingroom.InjectorContext;

public final class JdH {
    public final InjectorContext injector;

    public JdH(InjectorContext injector) {
        this.injector = injector;
    }
}
