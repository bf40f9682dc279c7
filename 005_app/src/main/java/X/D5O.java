/*
 * Keeps an InjectorContext, an Android Context and an A71 in public final fields set once by the
 * constructor; static volatile A06 can reference one D5O and starts null.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class D5O {
    public static volatile D5O A06;

    public final InjectorContext injector;
    public final Context context;
    public final A71 a;

    public D5O(InjectorContext injector, Context context, A71 a) {
        this.injector = injector;
        this.context = context;
        this.a = a;
    }
}
