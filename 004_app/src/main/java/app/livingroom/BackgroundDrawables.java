package app.livingroom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** Plain colour backgrounds for components, from a colour resource or a design token. */
public final class BackgroundDrawables {
    private BackgroundDrawables() {
    }

    public static Drawable fromColorRes(Context context, int colorRes) {
        return new ColorDrawable(context.getResources().getColor(colorRes));
    }

    public static Drawable fromColor(Context context, ColorToken token) {
        return new ColorDrawable(ColorResolver.resolve(context, token));
    }
}
