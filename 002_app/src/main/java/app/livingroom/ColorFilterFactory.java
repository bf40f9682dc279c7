package app.livingroom;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** Makes drawables drawn in one colour, each its own copy so that others of the same resource keep theirs. */
public class ColorFilterFactory {
    private final Resources resources;

    public ColorFilterFactory(Resources resources) {
        this.resources = resources;
    }

    public static ColorFilterFactory create(InjectorLike injector) {
        return new ColorFilterFactory(ContextProvider.getAppContext(injector).getResources());
    }

    public static Drawable tint(Resources resources, Drawable drawable, int color) {
        Drawable tinted = drawable.mutate();
        tinted.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        return tinted;
    }

    public static Drawable getTintedDrawable(Resources resources, int drawableRes, int colorRes) {
        return tint(resources, resources.getDrawable(drawableRes, null), resources.getColor(colorRes, null));
    }

    /** The drawable resource in the colour. */
    public Drawable createColorFilterDrawable(int color, int drawableRes) {
        return tint(resources, resources.getDrawable(drawableRes, null), color);
    }
}
