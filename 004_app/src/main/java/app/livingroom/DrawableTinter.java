package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Gives drawables drawn in one colour: a mutated copy tinted with a colour int, so the shared drawable stays untouched. */
public final class DrawableTinter {
    private final Resources resources;

    public DrawableTinter(Resources resources) {
        this.resources = resources;
    }

    public static DrawableTinter getInstance(InjectorLike injector) {
        return new DrawableTinter(injector.getScopeUnawareInjector().getContext().getResources());
    }

    /** The drawable resource drawableRes, tinted with the colour int color. */
    public Drawable getTintedDrawable(int drawableRes, int color) {
        return tint(resources, resources.getDrawable(drawableRes, null), color);
    }

    /** The drawable resource drawableRes, tinted with the colour resource colorRes. */
    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorRes) {
        return tint(context.getResources(), context.getResources().getDrawable(drawableRes, context.getTheme()),
                context.getColor(colorRes));
    }

    public static Drawable tint(Resources resources, Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable tinted = drawable.mutate();
        tinted.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return tinted;
    }
}
