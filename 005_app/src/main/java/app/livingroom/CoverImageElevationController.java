/*
 * Raises the cover image's elevation to 3 while the reported offset is negative and resets it to 0
 * for zero or positive offsets.
 */
package app.livingroom;

import android.os.Build;

import com.facebook.video.plugins.CoverImagePlugin;

public final class CoverImageElevationController implements OffsetChangeListener {
    public final CoverImagePlugin mPlugin;

    public CoverImageElevationController(CoverImagePlugin plugin) {
        this.mPlugin = plugin;
    }

    @Override
    public final void onOffsetChanged(float f) {
        // setZ exists only from API 21, so on older devices offset changes leave the cover image
        // untouched.
        if (Build.VERSION.SDK_INT >= 21) {
            if (f < 0.0f) {
                ((CoverImagePlugin2) this.mPlugin).coverImage.setZ(3.0f);
            } else {
                ((CoverImagePlugin2) this.mPlugin).coverImage.setZ(0.0f);
            }
        }
    }
}
