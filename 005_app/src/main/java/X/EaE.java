/*
 * Holds an InjectorContext, an Android Context and an EaC, the last of which wraps only an
 * AnalyticsLogger.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class EaE {
    public final InjectorContext injector;
    public final Context context;
    public final EaC c;

    public EaE(InjectorContext injector, Context context, EaC c) {
        this.injector = injector;
        this.context = context;
        this.c = c;
    }
}
