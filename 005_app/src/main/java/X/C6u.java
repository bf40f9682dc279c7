/*
 * Stores an InjectorContext, an Android Context and a boxed Boolean; nothing is checked, so a null
 * Boolean is kept as given.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class C6u {
    public final InjectorContext injector;
    public final Context context;
    public final Boolean b;

    public C6u(InjectorContext injector, Context context, Boolean b) {
        this.injector = injector;
        this.context = context;
        this.b = b;
    }
}
