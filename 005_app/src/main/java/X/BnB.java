/*
 * Keeps an InjectorContext and an Android Context, both set once by the constructor, plus a
 * volatile static slot of its own type.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class BnB {
    public static volatile BnB A03;

    public final InjectorContext injector;
    public final Context context;

    public BnB(InjectorContext injector, Context context) {
        this.injector = injector;
        this.context = context;
    }
}
