/*
 * Stores an InjectorContext and an Android Context; a static volatile field of its own type makes
 * writes visible across threads.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class C3z {
    public static volatile C3z A08;

    public final InjectorContext injector;
    public final Context context;

    public C3z(InjectorContext injector, Context context) {
        this.injector = injector;
        this.context = context;
    }
}
