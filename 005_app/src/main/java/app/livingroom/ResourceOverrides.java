package app.livingroom;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Drawables shown in place of the app's own: the ids of each kind sorted ascending, null while
 * none is overridden. A negative limit turns overriding off.
 */
public final class ResourceOverrides {
    public static volatile ResourceOverrides instance;

    public final InjectorLike injector;
    public boolean disabled;
    public long limit;
    public int[] overrideIds;
    public int[] otherIds;
    public Resources resources;
    private final Map<Integer, Drawable.ConstantState> drawables = new HashMap<>();

    public ResourceOverrides(InjectorLike injector) {
        this.injector = injector;
    }

    public final void bind(Resources resources) {
        this.resources = resources;
    }

    public final Drawable getOverrideDrawable(int id, Resources resources) {
        return getDrawable(id, resources);
    }

    public final Drawable getOtherDrawable(int id, Resources resources) {
        return getDrawable(id, resources);
    }

    private Drawable getDrawable(int id, Resources resources) {
        Drawable.ConstantState state;
        synchronized (drawables) {
            state = drawables.get(id);
        }
        return state == null ? null : state.newDrawable(resources);
    }

    /** Drops the drawables kept, so the next load reads them for the current language. */
    public final void clear() {
        synchronized (drawables) {
            drawables.clear();
        }
    }
}
