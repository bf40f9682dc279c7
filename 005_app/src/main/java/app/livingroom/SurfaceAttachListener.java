package app.livingroom;

import android.view.ViewGroup;

/** Told when a mounted video's surface is attached to its container and detached from it. */
public interface SurfaceAttachListener {
    void onSurfaceAttached(ViewGroup container, VideoControllerBase controller);

    void onSurfaceDetached(ViewGroup container);
}
