/*
 * Holds an injector, an Android context and an int entity key, each set once by the constructor
 * and never changed.
 */
package app.livingroom;

import android.content.Context;

public class PageCounter {
    public final InjectorLike injector;
    public final Context context;
    public final int entityKey;

    public PageCounter(InjectorLike injector, Context context, int entityKey) {
        this.injector = injector;
        this.context = context;
        this.entityKey = entityKey;
    }
}
