/*
 * Holds an injector, an integer offset and resources, each final and set once in the constructor.
 */
package app.livingroom;

import android.content.res.Resources;

public class ScrollListener6 {
    public final InjectorLike injector;
    public final int offset;
    public final Resources resources;

    public ScrollListener6(InjectorLike injector, int offset, Resources resources) {
        this.injector = injector;
        this.offset = offset;
        this.resources = resources;
    }
}
