/*
 * Stores an InjectorContext, an Android Context, a boxed Boolean and a Bux, each assigned once in
 * the constructor and final thereafter.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class C70 {
    public final InjectorContext injector;
    public final Context context;
    public final Boolean b;
    public final Bux bux;

    public C70(InjectorContext injector, Context context, Boolean b, Bux bux) {
        this.injector = injector;
        this.context = context;
        this.b = b;
        this.bux = bux;
    }
}
