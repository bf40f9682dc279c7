/*
 * Keeps one InjectorContext, plus a static volatile field typed as the class itself.
 */
package X;

import app.livingroom.InjectorContext;

public final class C4R {
    public static volatile C4R A02;

    public final InjectorContext injector;

    public C4R(InjectorContext injector) {
        this.injector = injector;
    }
}
