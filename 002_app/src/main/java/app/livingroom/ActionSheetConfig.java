package app.livingroom;

import android.graphics.drawable.Drawable;

/**
 * How the share sheet's search box looks: its title and hint, and for the game show sheet a
 * subtitle and the drawables at its two ends.
 */
public class ActionSheetConfig {
    public final int titleRes;
    public final int hintRes;
    public final int subtitleRes;
    public final Drawable startDrawable;
    public final Drawable endDrawable;

    public ActionSheetConfig(int titleRes, int hintRes, int subtitleRes, Drawable startDrawable, Drawable endDrawable) {
        this.titleRes = titleRes;
        this.hintRes = hintRes;
        this.subtitleRes = subtitleRes;
        this.startDrawable = startDrawable;
        this.endDrawable = endDrawable;
    }

    public ActionSheetConfig(int titleRes, int hintRes) {
        this(titleRes, hintRes, 0, null, null);
    }
}
