package app.livingroom;

import android.opengl.GLES20;

/**
 * The constructor is private, so ERASE and NORMAL are the only instances. Their fields are public
 * and mutable, so a write changes every brush that shares them.
 */
public final class BlendMode {
    public static final BlendMode ERASE = new BlendMode(GLES20.GL_ONE, GLES20.GL_ONE, 0x800B);
    public static final BlendMode NORMAL = new BlendMode(GLES20.GL_ONE, 0x303, 0x8006);
    public int srcFactor;
    public int dstFactor;
    public int equation;

    /**
     * Constructs a blend mode rule.
     * @param srcFactor The source pixel blend factor for the blend rule.
     * @param dstFactor The destination pixel blend factor for the blend rule.
     * @param equation The blend equation which describes how both source and
     *     destination should be combined.
     */
    private BlendMode(int srcFactor, int dstFactor, int equation) {
        this.srcFactor = srcFactor;
        this.dstFactor = dstFactor;
        this.equation = equation;
    }
}
