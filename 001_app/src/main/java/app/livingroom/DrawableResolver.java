package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Loads drawables tinted in a color; a color of -1 (white) is a tint like any other, and 0 leaves
 * the drawable as it is.
 */
public final class DrawableResolver extends ColorFilterFactory {
    private static volatile DrawableResolver sInstance;
    private final Resources resources;
    private final Resources.Theme theme;

    public DrawableResolver(Context context) {
        super(context.getResources());
        this.resources = context.getResources();
        this.theme = context.getTheme();
    }

    /** Without a theme: drawables that refer to theme attributes don't resolve them. */
    public DrawableResolver(Resources resources) {
        super(resources);
        this.resources = resources;
        this.theme = null;
    }

    public static DrawableResolver getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (DrawableResolver.class) {
                if (sInstance == null) {
                    sInstance = new DrawableResolver(ContextProvider.getAppContext(injector));
                }
            }
        }
        return sInstance;
    }

    public static DrawableResolver create(InjectorLike injector) {
        return getInstance(injector);
    }

    public static DrawableResolver get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static ColorFilter createColorFilter(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static ColorFilter colorFilterFor(int color) {
        return createColorFilter(color);
    }

    /** A copy of drawable tinted in color. */
    public static Drawable tint(Resources resources, Drawable drawable, int color) {
        if (drawable == null || color == 0) {
            return drawable;
        }
        Drawable tinted = drawable.mutate();
        tinted.setColorFilter(createColorFilter(color));
        return tinted;
    }

    /** A tinted copy of drawable in color, leaving drawable (which may be shared) as it is. */
    public static Drawable applyTint(Resources resources, Drawable drawable, int color) {
        Drawable.ConstantState state = drawable.getConstantState();
        return tint(resources, state == null ? drawable : state.newDrawable(resources), color);
    }

    /** The drawable resId tinted in the color of the color resource colorResId. */
    public static Drawable getTintedDrawable(Resources resources, int resId, int colorResId) {
        return tint(resources, resources.getDrawable(resId), resources.getColor(colorResId));
    }

    public static Drawable getTintedDrawable(Context context, int resId, int colorResId) {
        return getTintedDrawable(context.getResources(), resId, colorResId);
    }

    /** The drawable resId names in context's theme; null when there is none. */
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public Drawable getDrawable(int resId, int color) {
        return tint(this.resources, this.resources.getDrawable(resId, this.theme), color);
    }

    public Drawable resolve(int resId, int color) {
        return tint(this.resources, this.resources.getDrawable(resId, this.theme), color);
    }

    public Drawable getTintedDrawable(int resId, int color) {
        return tint(this.resources, this.resources.getDrawable(resId, this.theme), color);
    }

    public Drawable resolveIcon(int resId, int color) {
        return tint(this.resources, this.resources.getDrawable(resId, this.theme), color);
    }

    public Drawable resolveDrawable(int resId, int color) {
        return tint(this.resources, this.resources.getDrawable(resId, this.theme), color);
    }

    public Drawable getColoredDrawable(int resId, int color) {
        return tint(this.resources, this.resources.getDrawable(resId, this.theme), color);
    }

    public Drawable get(int resId, int color) {
        return tint(this.resources, this.resources.getDrawable(resId, this.theme), color);
    }
}
