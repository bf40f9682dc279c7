package app.livingroom;

import android.view.Surface;

/**
 * A GL context that draws into window surfaces (an encoder's input surface, say).
 */
public interface GlContext2 {
    VideoFrameSource createFrameSource(Surface surface);

    void release();
}
