/*
 * For example, with a 4000 by 2000 image and a 2000 by 1000 crop at (1000, 500), left =
 * 0.25*360-180 = -90, right = 90, top = 0.25*-180+90 = 45 and bottom = -45. A zero full size gives
 * infinite or NaN edges, because float division does not throw.
 */
package app.livingroom;

import com.facebook.spherical.model.PanoBounds;

public final class PanoBoundsFactory {
    // Maps a pixel crop of the full image onto yaw [-180, 180] and pitch [90, -90] degrees.
    public static PanoBounds create(float fullWidth, float fullHeight, float cropWidth, float cropHeight, float cropLeft, float cropTop) {
        PanoBoundsBuilder builder = new PanoBoundsBuilder();
        builder.left = ((cropLeft / fullWidth) * 360.0f) + -180.0f;
        builder.right = (((cropLeft + cropWidth) / fullWidth) * 360.0f) + -180.0f;
        builder.top = ((cropTop / fullHeight) * -180.0f) + 90.0f;
        builder.bottom = (((cropTop + cropHeight) / fullHeight) * -180.0f) + 90.0f;
        return new PanoBounds(builder);
    }
}
