package app.livingroom;

import android.graphics.RectF;

import com.facebook.video.engine.api.VideoPlayerParams;

/** Fits the video into a viewport on the main thread, for a call made off it. */
public final class TransformRunnable implements Runnable {
    public final SurfaceTransformer transformer;
    public final RectF viewport;
    public final VideoPlayerParams params;

    public TransformRunnable(SurfaceTransformer transformer, RectF viewport, VideoPlayerParams params) {
        this.transformer = transformer;
        this.viewport = viewport;
        this.params = params;
    }

    @Override
    public final void run() {
        SurfaceTransformer.applyTransforms(transformer, viewport, params);
    }
}
