/*
 * Keeps one InjectorContext, plus a static volatile field typed as the class itself.
 */
package X;

import app.livingroom.InjectorContext;

public final class CFp {
    public static volatile CFp A04;

    public final InjectorContext injector;

    public CFp(InjectorContext injector) {
        this.injector = injector;
    }
}
