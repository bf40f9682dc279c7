package app.livingroom;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;

/** The dark fill shown behind an end screen that has no picture of its own. */
public final class PlaceholderDrawable extends ColorDrawable {
    public PlaceholderDrawable(Resources resources) {
        super(resources.getColor(android.R.color.background_dark));
    }
}
