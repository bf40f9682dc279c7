package app.livingroom;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels for the screen a context shows on.
 */
public final class DensityConverter {
    private DensityConverter() {
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
