package app.livingroom;

import android.graphics.Rect;
import android.view.SurfaceView;

import java.io.File;

/**
 * Camera-core photo controller: a still image run through a chain of frame renderers and drawn
 * onto a preview surface. A04 attaches the surface, A03 starts drawing, A02 stops and releases.
 * The camera effects managers reach the same render thread as its pipeline.
 */
public final class PhotoController {
    public final PhotoRenderHost host;
    public final PhotoRenderHost pipeline;
    public final PhotoMediaController mediaController;

    public PhotoController(ErrorCallback errorCallback) {
        this.host = new PhotoRenderHost(errorCallback);
        this.pipeline = host;
        this.mediaController = new PhotoMediaController(host);
        host.setMediaController(mediaController);
    }

    public final void A04(SurfaceView surfaceView) {
        host.attachSurface(surfaceView.getHolder());
    }

    public final void A03() {
        host.start();
    }

    public final void A02() {
        host.stop();
    }

    public final void takePhoto(File file, ImageDimensions imageDimensions, Rect cropRect, PhotoCaptureListener listener) {
        pipeline.capture(file, imageDimensions, cropRect, listener);
    }
}
