package app.livingroom;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

/**
 * Hands the video render thread's input texture to the player's listener (on the main thread),
 * and asks the thread for a frame whenever the player has drawn a new one into it.
 */
public final class SurfaceTextureHandler implements SurfaceTexture.OnFrameAvailableListener {
    public final SphericalVideoSurfaceListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SurfaceTextureHandler(SphericalVideoSurfaceListener listener) {
        this.listener = listener;
    }

    /** Called on the render thread once the input texture exists. */
    public void onInputTextureCreated(final SurfaceTexture inputTexture, final int width, final int height) {
        inputTexture.setOnFrameAvailableListener(this);
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.surfaceTexture2 = inputTexture;
                listener.wrappedListener.onSurfaceTextureAvailable(inputTexture, width, height);
            }
        });
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        RenderThreadBase renderThread = this.listener.getRenderThread();
        if (renderThread instanceof VideoRenderThread && renderThread.handler != null) {
            ((VideoRenderThread) renderThread).frameAvailable = true;
            renderThread.handler.sendEmptyMessage(3);
        }
    }
}
