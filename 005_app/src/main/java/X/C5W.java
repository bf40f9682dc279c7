/*
 * Keeps one InjectorContext, plus a static volatile field typed as the class itself.
 */
package X;

import app.livingroom.InjectorContext;

public final class C5W {
    public static volatile C5W A07;

    public final InjectorContext injector;

    public C5W(InjectorContext injector) {
        this.injector = injector;
    }
}
