/*
 * Finds the SmartCapture config by walking a context's wrapper chain, and computes the square
 * preview area used by the selfie review screen.
 */
package app.livingroom;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.RectF;

public final class SmartCaptureUtil {
    public static SmartCaptureDrawables findSmartCaptureConfig(Context context) {
        if (context != null) {
            // Unwraps base contexts until one provides the config or a non-wrapper is reached; a
            // null context or no provider gives null.
            while (!(context instanceof SmartCaptureConfigProvider) && (context instanceof ContextWrapper)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof SmartCaptureConfigProvider) {
                return ((SmartCaptureConfigProvider) context).getConfig();
            }
            return null;
        }
        return null;
    }

    public static void computePreviewBounds(Context context, RectF outBounds, int containerWidth, int containerHeight) {
        float radius = context.getResources().getDimension(R.dimen.selfie_review_fragment_margin);
        float horizontalMargin = context.getResources().getDimension(R.dimen.selfie_review_fragment_margin);
        // The side is the smaller of width minus both side margins and height minus the top
        // offset; e.g. 1080 by 1920 with 48 px gives min(984, 1872) = 984, so the bounds are 48,
        // 48, 1032, 1032.
        float maxSize = Math.min(containerWidth - (horizontalMargin * 2.0f), containerHeight - radius);
        float radius2 = maxSize / 2.0f;
        float centerX = containerWidth / 2.0f;
        outBounds.set(centerX - radius2, radius, centerX + radius2, radius + radius2 + radius2);
    }
}
