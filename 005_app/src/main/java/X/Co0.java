/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class Co0 {
    public final InjectorContext injector;

    public Co0(InjectorContext injector) {
        this.injector = injector;
    }
}
