/*
 * Stores its InjectorContext once; A00 wraps the constructor, so every call yields a new Chi.
 */
package X;

import app.livingroom.InjectorContext;

public final class Chi {
    public final InjectorContext injector;

    public Chi(InjectorContext injector) {
        this.injector = injector;
    }

    public static Chi A00(InjectorContext injector) {
        return new Chi(injector);
    }
}
