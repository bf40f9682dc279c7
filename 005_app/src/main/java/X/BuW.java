/*
 * Keeps an InjectorContext and an Android Context, both set once by the constructor, plus a
 * volatile static slot of its own type.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class BuW {
    public static volatile BuW A02;

    public final InjectorContext injector;
    public final Context context;

    public BuW(InjectorContext injector, Context context) {
        this.injector = injector;
        this.context = context;
    }
}
