/*
 * Stores an InjectorContext and an Android Context; a static volatile field of its own type makes
 * writes visible across threads.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class C7Y {
    public static volatile C7Y A02;

    public final InjectorContext injector;
    public final Context context;

    public C7Y(InjectorContext injector, Context context) {
        this.injector = injector;
        this.context = context;
    }
}
