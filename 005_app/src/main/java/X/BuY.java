/*
 * Keeps an InjectorContext and an Android Context, both set once by the constructor, plus a
 * volatile static slot of its own type.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class BuY {
    public static volatile BuY A02;

    public final InjectorContext injector;
    public final Context context;

    public BuY(InjectorContext injector, Context context) {
        this.injector = injector;
        this.context = context;
    }
}
