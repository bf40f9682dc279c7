/*
 * Keeps the injector and Android context it is built with, as public final fields set once in the
 * constructor and never changed.
 */
package app.livingroom;

import android.content.Context;

public class FeedContextHelper {
    public final InjectorLike injector;
    public final Context context;

    public FeedContextHelper(InjectorLike injector, Context context) {
        this.injector = injector;
        this.context = context;
    }
}
