package app.livingroom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.view.TextureView;

import com.facebook.video.engine.api.VideoPlayerParams;

/**
 * Fits the video into the viewport its player is given: the target's texture view is scaled so
 * that the frame fills the viewport rect. Only the main thread touches the view.
 */
public final class SurfaceTransformer {
    /** Off unless a debug build wants to know which source each transform was made for. */
    public static boolean uriTrackingEnabled = false;

    public final ManagedProvider loggerProvider;
    public final MainThreadExecutor2 executor;
    public PlayerSurface2 surfaceTarget;
    /** The hash of the viewport last applied; -1 when none was applied for this source. */
    public int lastState = -1;
    public VideoPlayerParams params;
    public Uri trackedUri;

    public SurfaceTransformer(ManagedProvider loggerProvider, MainThreadExecutor2 executor) {
        this.loggerProvider = loggerProvider;
        this.executor = executor;
    }

    public static void trackUri(SurfaceTransformer transformer, Uri uri) {
        transformer.trackedUri = uri;
    }

    public final void onParamsChanged(VideoPlayerParams params) {
        if (this.params != params) {
            this.params = params;
            this.lastState = -1;
        }
    }

    public static void applyTransforms(SurfaceTransformer transformer, RectF viewport, VideoPlayerParams params) {
        final PlayerSurface2 target = transformer.surfaceTarget;
        if (target == null || viewport == null) {
            return;
        }
        final int state = viewport.hashCode();
        if (state == transformer.lastState && params == transformer.params) {
            return;
        }
        final TextureView view = target.view;
        final int width = view.getWidth();
        final int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        final Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, width, height), viewport, Matrix.ScaleToFit.FILL);
        view.setTransform(matrix);
        transformer.params = params;
        transformer.lastState = state;
    }
}
