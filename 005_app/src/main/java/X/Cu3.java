/*
 * Stores its InjectorContext once; A00 wraps the constructor, so every call yields a new Cu3.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cu3 {
    public final InjectorContext injector;

    public Cu3(InjectorContext injector) {
        this.injector = injector;
    }

    public static Cu3 A00(InjectorContext injector) {
        return new Cu3(injector);
    }
}
