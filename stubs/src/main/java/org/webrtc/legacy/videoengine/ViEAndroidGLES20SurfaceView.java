// Stand-in for WebRTC's legacy video engine ViEAndroidGLES20SurfaceView: the GL surface a remote
// video draws on, telling a one-shot listener of its first redraw.
package org.webrtc.legacy.videoengine;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class ViEAndroidGLES20SurfaceView extends GLSurfaceView {
    /** Told once, on the first redraw after it is set. */
    public interface OneShotReDrawListener {
        void onReDraw();
    }

    public ViEAndroidGLES20SurfaceView(Context context) {
        super(context);
    }
}
