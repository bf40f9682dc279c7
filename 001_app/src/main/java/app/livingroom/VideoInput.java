/*
 * Contract for a frame source: frames, transform and timestamp, sizes before and after rotation,
 * clock, texture use, and a lifecycle through setListener, release and destroy.
 */
package app.livingroom;

public interface VideoInput {

    FrameInput getFrame();

    void setListener(RenderListener renderListener);

    int getRotatedWidth();

    int getRotatedHeight();

    int getTextureTarget(int target);

    Clock2 getClock();

    long getTimestampUs();

    void getTransformMatrix(float[] transformMatrix);

    void release();

    void destroy();

    boolean isDynamic();

    int getWidth();

    int getHeight();

    RotationMode getRotationMode();

    boolean isFrozen();

    String describe();

    boolean usesExternalTexture();

}
