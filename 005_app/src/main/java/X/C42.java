/*
 * Keeps an InjectorContext and an Android Context, both final, plus a static volatile field typed
 * as the class itself.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class C42 {
    public static volatile C42 A02;

    public final InjectorContext injector;
    public final Context context;

    public C42(InjectorContext injector, Context context) {
        this.injector = injector;
        this.context = context;
    }
}
