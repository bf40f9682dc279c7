package app.livingroom;

import android.content.res.Resources;

/**
 * The screen density template sizes are given in (pixels per dp).
 */
public final class DisplayScale {
    public static float density = Resources.getSystem().getDisplayMetrics().density;
}
