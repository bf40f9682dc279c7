/*
 * Holds an InjectorContext and an Android Context, both final. The static volatile field A06 of
 * this type starts null, and once written it is visible to all threads.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class E96 {
    public static volatile E96 A06;

    public final InjectorContext injector;
    public final Context context;

    public E96(InjectorContext injector, Context context) {
        this.injector = injector;
        this.context = context;
    }
}
