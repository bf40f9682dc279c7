/*
 * Keeps one InjectorContext, plus a static volatile field typed as the class itself.
 */
package X;

import app.livingroom.InjectorContext;

public final class CBq {
    public static volatile CBq A09;

    public final InjectorContext injector;

    public CBq(InjectorContext injector) {
        this.injector = injector;
    }
}
