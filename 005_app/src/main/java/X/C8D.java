/*
 * Keeps one InjectorContext, plus a static volatile field typed as the class itself.
 */
package X;

import app.livingroom.InjectorContext;

public final class C8D {
    public static volatile C8D A02;

    public final InjectorContext injector;

    public C8D(InjectorContext injector) {
        this.injector = injector;
    }
}
