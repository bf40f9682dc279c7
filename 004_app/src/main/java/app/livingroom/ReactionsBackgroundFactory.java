/*
 * Each call builds a new drawable: a grey GradientDrawable pill with a white stroke and a corner
 * radius scaled by density, wrapped in a RippleDrawable with no mask layer. Without a mask, the
 * ripple is clipped to the pill itself.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

/** The background of a message's reactions pile: a light grey pill that ripples when tapped. */
public final class ReactionsBackgroundFactory {
    private ReactionsBackgroundFactory() {
    }

    public static Drawable create(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable pill = new GradientDrawable();
        pill.setColor(Color.rgb(240, 240, 240));
        // The stroke is about 1dp but never less than 1px; density 2.625 rounds to 3px.
        pill.setStroke(Math.max(1, Math.round(density)), Color.WHITE);
        // The corner radius is 12dp in pixels, for example 36px at density 3.
        pill.setCornerRadius(12 * density);
        return new RippleDrawable(ColorStateList.valueOf(Color.rgb(200, 200, 200)), pill, null);
    }
}
