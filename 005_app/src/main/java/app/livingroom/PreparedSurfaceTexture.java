package app.livingroom;

import android.graphics.SurfaceTexture;

/** A surface texture made before its view, so the first frames of the video it is for are ready when the view shows. */
public final class PreparedSurfaceTexture extends SurfaceTexture {
    public final String videoId;

    public PreparedSurfaceTexture(String videoId) {
        super(false);
        this.videoId = videoId;
    }
}
