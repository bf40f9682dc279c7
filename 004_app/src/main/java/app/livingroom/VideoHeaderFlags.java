/*
 * Reads one boolean attribute from the context's theme, returning false when the theme does not
 * set it; VideoHeaderTopInfoComponent uses the result to turn off button-style profile pictures.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;

public final class VideoHeaderFlags {
    public static boolean isThemeFlagEnabled(Context context) {
        int[] iArr = {2130971247};
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(iArr);
        try {
            return obtainStyledAttributes.getBoolean(0, false);
        } finally {
            // Recycling in finally releases the TypedArray even when getBoolean throws.
            obtainStyledAttributes.recycle();
        }
    }
}
