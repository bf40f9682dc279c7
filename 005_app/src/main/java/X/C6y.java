/*
 * Keeps an InjectorContext, an Android Context and a _84m, and has a static volatile field typed
 * as the class itself.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class C6y {
    public static volatile C6y A05;

    public final InjectorContext injector;
    public final Context context;
    public final _84m m84;

    public C6y(InjectorContext injector, Context context, _84m m84) {
        this.injector = injector;
        this.context = context;
        this.m84 = m84;
    }
}
