package app.livingroom;

import android.graphics.RectF;

/**
 * One frame handed down the render pipeline: the texture it is in, how to map it, the part of it
 * to use and when it was taken. A holder is refilled for each frame.
 */
public class FrameInput {
    public GlTexture2 texture;
    /** The texture-coordinate transform (a SurfaceTexture's, say); null for identity. */
    public float[] textureMatrix;
    /** The transform of the frame's geometry; null for identity. */
    public float[] transformMatrix;
    /** The part of the texture to use; null for all of it. */
    public RectF cropRect;
    public long timestampUs;

    public final void update(GlTexture2 texture, float[] textureMatrix, float[] transformMatrix, RectF cropRect, long timestampUs) {
        this.texture = texture;
        this.textureMatrix = textureMatrix;
        this.transformMatrix = transformMatrix;
        this.cropRect = cropRect;
        this.timestampUs = timestampUs;
    }
}
