/*
 * Stores an InjectorContext together with an Android Context, both public and fixed once the
 * constructor returns.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class DAG {
    public final InjectorContext injector;
    public final Context context;

    public DAG(InjectorContext injector, Context context) {
        this.injector = injector;
        this.context = context;
    }
}
