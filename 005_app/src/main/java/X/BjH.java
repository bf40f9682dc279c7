/*
 * Keeps the injector context, an A71 instance and a _2Ww value, all given at construction. It also
 * declares a public static ContextScopedInjection field shared by every instance.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class BjH {
    public static ContextScopedInjection A08;

    public final InjectorContext injector;
    public final A71 a;
    public final _2Ww ww;

    public BjH(InjectorContext injector, A71 a, _2Ww ww) {
        this.injector = injector;
        this.a = a;
        this.ww = ww;
    }
}
