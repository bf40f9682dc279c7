/*
 * Stores an InjectorContext and an Android Context; a static volatile field of its own type makes
 * writes visible across threads.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class C6r {
    public static volatile C6r A0O;

    public final InjectorContext injector;
    public final Context context;

    public C6r(InjectorContext injector, Context context) {
        this.injector = injector;
        this.context = context;
    }
}
