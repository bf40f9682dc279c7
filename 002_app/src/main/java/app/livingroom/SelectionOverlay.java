/*
 * Holds an injector, a rectangle and a context, each set once by the constructor; no behaviour is
 * shown.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Rect;

public class SelectionOverlay {
    public final InjectorLike injector;
    public final Rect rect;
    public final Context context;

    public SelectionOverlay(InjectorLike injector, Rect rect, Context context) {
        this.injector = injector;
        this.rect = rect;
        this.context = context;
    }
}
