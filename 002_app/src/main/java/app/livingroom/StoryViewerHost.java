/*
 * Holds an injector, an Android context and an action bar height, all fixed at construction, with
 * no behavior of its own.
 */
package app.livingroom;

import android.content.Context;

public class StoryViewerHost {
    public final InjectorLike injector;
    public final Context context;
    public final int actionBarHeight;

    public StoryViewerHost(InjectorLike injector, Context context, int actionBarHeight) {
        this.injector = injector;
        this.context = context;
        this.actionBarHeight = actionBarHeight;
    }
}
