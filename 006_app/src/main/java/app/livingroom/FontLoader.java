package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

/** The typeface the camera roll's scrubber labels are set in: the system's medium sans-serif. */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(Context context) {
        return FontResolver.resolve(context, FontResolver.WEIGHT_MEDIUM);
    }
}
