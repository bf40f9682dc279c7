package app.livingroom;

import android.graphics.SurfaceTexture;
import android.os.Handler;

/**
 * Draws the preview pipe's frames on its handler's thread. Each update names the pipe to read and
 * the size, rotation, orientation and facing to draw it with; a released or missing pipe stops it.
 */
public final class PreviewRenderer implements SurfaceTexture.OnFrameAvailableListener {
    public final Handler handler;
    public final float[] transform = new float[16];
    public PreviewBuffer input;
    public int width;
    public int height;
    public int rotation;
    public int orientation;
    public boolean mirrored;
    public long frameCount;

    public PreviewRenderer(Handler handler) {
        this.handler = handler;
    }

    public void update(PreviewBuffer buffer, int width, int height, int rotation, int orientation, boolean frontFacing) {
        if (buffer != this.input) {
            if (this.input != null && !this.input.released) {
                this.input.texture.setOnFrameAvailableListener(null);
            }
            this.input = buffer == null || buffer.released ? null : buffer;
            this.frameCount = 0;
            if (this.input != null) {
                this.input.texture.setOnFrameAvailableListener(this, this.handler);
            }
        }
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.orientation = orientation;
        // The front camera's frames come mirrored, so they are flipped back when drawn.
        this.mirrored = frontFacing;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        PreviewBuffer buffer = this.input;
        if (buffer == null || buffer.released || buffer.texture != surfaceTexture) {
            return;
        }
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(this.transform);
        this.frameCount++;
    }
}
