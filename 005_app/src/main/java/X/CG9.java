/*
 * Keeps one InjectorContext, plus a static volatile field typed as the class itself.
 */
package X;

import app.livingroom.InjectorContext;

public final class CG9 {
    public static volatile CG9 A05;

    public final InjectorContext injector;

    public CG9(InjectorContext injector) {
        this.injector = injector;
    }
}
