/*
 * Keeps an InjectorContext, an Android Context and a boxed Boolean, and has a static volatile
 * field typed as the class itself.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class C6x {
    public static volatile C6x A06;

    public final InjectorContext injector;
    public final Context context;
    public final Boolean b;

    public C6x(InjectorContext injector, Context context, Boolean b) {
        this.injector = injector;
        this.context = context;
        this.b = b;
    }
}
