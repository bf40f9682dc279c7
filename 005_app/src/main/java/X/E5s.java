/*
 * Holds an InjectorContext, an Android Context, a ProviderFactory and an _0Mh, all final. The
 * static volatile field A05 of this type starts null, and volatile makes a stored instance visible
 * to other threads.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;
import app.livingroom.ProviderFactory;

public final class E5s {
    public static volatile E5s A05;

    public final InjectorContext injector;
    public final Context context;
    public final ProviderFactory bh;
    public final _0Mh mh;

    public E5s(InjectorContext injector, Context context, ProviderFactory bh, _0Mh mh) {
        this.injector = injector;
        this.context = context;
        this.bh = bh;
        this.mh = mh;
    }
}
