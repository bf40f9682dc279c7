/*
 * Keeps an InjectorContext and an Android Context, both fixed by the constructor and stored as
 * passed.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class BuP {
    public final InjectorContext injector;
    public final Context context;

    public BuP(InjectorContext injector, Context context) {
        this.injector = injector;
        this.context = context;
    }
}
