package app.livingroom;

/**
 * Frame built from a texture and the transform and timestamp of an input.
 */
public final class TextureFrame extends FrameInput {

    /**
     * One matrix array is reused by every drawFrom call. The timestamp comes from the input.
     */
    private final float[] matrix = new float[16];

    public void drawFrom(GlTexture2 texture, VideoInput interactor) {
        interactor.getTransformMatrix(matrix);
        update(texture, matrix, null, null, interactor.getTimestampUs());
    }
}
