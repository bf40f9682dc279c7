/*
 * Keeps an injector context and an Android Context, both set once by the constructor; static A06
 * holds a ContextScopedInjection, initially null.
 */
package X;

import android.content.Context;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class CT4 {
    public static ContextScopedInjection A06;

    public final InjectorContext injector;
    public final Context context;

    public CT4(InjectorContext injector, Context context) {
        this.injector = injector;
        this.context = context;
    }
}
