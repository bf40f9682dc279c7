/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ciy {
    public final InjectorContext injector;

    public Ciy(InjectorContext injector) {
        this.injector = injector;
    }
}
