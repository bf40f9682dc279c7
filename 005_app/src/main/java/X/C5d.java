/*
 * Keeps one InjectorContext, plus a static volatile field typed as the class itself.
 */
package X;

import app.livingroom.InjectorContext;

public final class C5d {
    public static volatile C5d A01;

    public final InjectorContext injector;

    public C5d(InjectorContext injector) {
        this.injector = injector;
    }
}
