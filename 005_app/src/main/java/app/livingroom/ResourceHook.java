package app.livingroom;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reaches into the loading of the resources it is attached to: opens compiled XML straight from
 * the assets, and keeps the state of each XML drawable loaded, so the next load of the same file
 * is a copy of it.
 */
public final class ResourceHook {
    private final Map<String, Drawable.ConstantState> drawableStates = new HashMap<>();
    public Resources attached;
    public int level;

    public final void attachResources(Resources resources, int level) {
        this.attached = resources;
        this.level = level;
    }

    /** A copy of the drawable loaded before from the value's file, or null. */
    public final Drawable loadDrawableHook(Object target, Resources resources, TypedValue value, Resources.Theme theme)
            throws ClassNotFoundException, InvocationTargetException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
        Drawable.ConstantState state;
        synchronized (drawableStates) {
            state = value.string == null ? null : drawableStates.get(value.string.toString());
        }
        return state == null ? null : state.newDrawable(resources, theme);
    }

    public final XmlResourceParser openXmlParser(Object target, String path, int id, int assetCookie, String type)
            throws ClassNotFoundException, InvocationTargetException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
        try {
            return ((Resources) target).getAssets().openXmlResourceParser(assetCookie, path);
        } catch (java.io.IOException e) {
            throw new InvocationTargetException(new Resources.NotFoundException("File " + path + " from drawable resource ID #0x" + Integer.toHexString(id)));
        }
    }

    public final Drawable applyTheme(Drawable drawable, Resources.Theme theme)
            throws ClassNotFoundException, InvocationTargetException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
        if (drawable != null && theme != null && drawable.canApplyTheme()) {
            drawable.applyTheme(theme);
        }
        return drawable;
    }

    public final void cacheDrawable(Object target, TypedValue value, Resources.Theme theme, Drawable drawable)
            throws ClassNotFoundException, InvocationTargetException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
        if (drawable != null && value.string != null && drawable.getConstantState() != null) {
            synchronized (drawableStates) {
                drawableStates.put(value.string.toString(), drawable.getConstantState());
            }
        }
    }
}
