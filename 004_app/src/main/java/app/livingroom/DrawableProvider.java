/*
 * Produces a Drawable from Resources, a boxed Integer value and an extra int.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public interface DrawableProvider {
    Drawable getDrawable(Resources resources, Integer value, int extra);
}
