/*
 * Rounded-rectangle outline with a fixed radius that follows the view's current size. With a null
 * view or outline, or below API 21, it leaves the outline unchanged.
 */
package app.livingroom;

import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class SdkRoundRectOutline extends ViewOutlineProvider {
    public final int radius;

    @Override
    public final void getOutline(View view, Outline outline) {
        if (view != null) {
            if (!(Build.VERSION.SDK_INT < 21) && outline != null) {
                // The view size is read at each query, so the outline tracks layout changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (float) this.radius);
            }
        }
    }

    public SdkRoundRectOutline(int i) {
        this.radius = i;
    }
}
