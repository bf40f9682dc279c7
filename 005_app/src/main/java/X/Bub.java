/*
 * Keeps an InjectorContext and an Android Context set at construction, plus a volatile static slot
 * typed as this class.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class Bub {
    public static volatile Bub A03;

    public final InjectorContext injector;
    public final Context context;

    public Bub(InjectorContext injector, Context context) {
        this.injector = injector;
        this.context = context;
    }
}
