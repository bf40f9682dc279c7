/*
 * Keeps one InjectorContext, plus a static volatile field typed as the class itself.
 */
package X;

import app.livingroom.InjectorContext;

public final class CLc {
    public static volatile CLc A09;

    public final InjectorContext injector;

    public CLc(InjectorContext injector) {
        this.injector = injector;
    }
}
