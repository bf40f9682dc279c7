package app.livingroom;

import android.content.Context;
import android.util.Log;
import android.view.TextureView;

import com.facebook.spherical.photo.model.SphericalPhotoParams;

/**
 * Surface listener of a panorama: its render thread looks where this listener's orientation
 * says, starting from the panorama's initial yaw, pitch and field of view, and its errors are
 * logged here.
 */
public class PanoramaSurfaceListener extends RenderSurfaceListener implements ViewportController, ErrorReporter2 {
    public final Context context;
    public final ScopeSnapshot scope;
    public final SphericalPhotoParams panoramaConfig;
    public final ViewOrientation orientation = new ViewOrientation();
    public int viewWidth;
    public int viewHeight;
    public RenderThreadBase renderThread;

    public PanoramaSurfaceListener(Context context, SphericalPhotoParams panoramaConfig, int viewWidth, int viewHeight, TextureView.SurfaceTextureListener surfaceTextureListener) {
        super(surfaceTextureListener);
        this.context = context;
        this.scope = new ScopeSnapshot(7, ServiceLocator.get(context));
        this.panoramaConfig = panoramaConfig;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.orientation.yaw = (float) panoramaConfig.initialYaw;
        this.orientation.pitch = panoramaConfig.getInitialPitch();
        this.orientation.fov = panoramaConfig.getInitialFov();
    }

    @Override
    public ViewOrientation getViewOrientation() {
        return this.orientation;
    }

    @Override
    public void logError(String category, String message, Throwable error) {
        Log.w(category, message, error);
    }
}
