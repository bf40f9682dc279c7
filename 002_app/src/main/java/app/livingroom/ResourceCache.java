package app.livingroom;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

/**
 * Drawables of one Resources, loaded once per id. Each call hands out a new drawable from the kept
 * constant state, so tinting one button does not tint another.
 */
public final class ResourceCache {
    private final Resources resources;
    private final SparseArray<Drawable.ConstantState> states = new SparseArray<>();

    public ResourceCache(Resources resources) {
        this.resources = resources;
    }

    public Drawable getDrawable(int resId) {
        Drawable.ConstantState state = states.get(resId);
        if (state == null) {
            Drawable drawable = resources.getDrawable(resId, null);
            state = drawable.getConstantState();
            if (state == null) {
                return drawable;
            }
            states.put(resId, state);
        }
        return state.newDrawable(resources).mutate();
    }
}
