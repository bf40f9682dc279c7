package app.livingroom;

import com.facebook.spherical.photo.model.SphericalPhotoParams;

/** The angles a spherical photo's cropped area covers, in degrees. */
public final class ViewportMath {
    private ViewportMath() {
    }

    /** The horizontal angle: the full panorama's width is 360 degrees. */
    public static float getViewportWidth(SphericalPhotoParams params) {
        if (params.fullPanoWidth <= 0) {
            return 360.0f;
        }
        return params.croppedAreaWidth * 360.0f / params.fullPanoWidth;
    }

    /** The vertical angle: the full panorama's height is 180 degrees. */
    public static float getViewportHeight(SphericalPhotoParams params) {
        if (params.fullPanoHeight <= 0) {
            return 180.0f;
        }
        return params.croppedAreaHeight * 180.0f / params.fullPanoHeight;
    }
}
