package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Texture view of a 360 video: its render thread draws the video frames on a sphere and looks
 * where this view's orientation points.
 */
public class CustomTextureView extends SphericalSurfaceView implements ViewportController {
    public RenderThreadBase renderThread;
    public int videoWidth;
    public int videoHeight;
    public final ViewOrientation orientation = new ViewOrientation();

    public CustomTextureView(Context context) {
        this(context, null);
    }

    public CustomTextureView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.orientation.fov = 70.0f;
    }

    @Override
    public ViewOrientation getViewOrientation() {
        return this.orientation;
    }
}
