/*
 * Holds an InjectorContext set once by its constructor; it offers no static factory.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eql {
    public final InjectorContext injector;

    public Eql(InjectorContext injector) {
        this.injector = injector;
    }
}
