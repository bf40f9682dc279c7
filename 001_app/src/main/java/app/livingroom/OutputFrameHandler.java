package app.livingroom;

/**
 * Where a reverse run's rendered frames go. The render target asks for a buffer, draws the frame
 * into it and hands it over with the frame's time.
 */
public interface OutputFrameHandler {
    void startRecording(GlContext2 egl, GlContext glCtx, int width, int height, RenderListener frameCallback);

    boolean shouldProcessFrame(ReverseVideoInput input, long presentationTime);

    FrameBuffer obtainBuffer(int width, int height);

    void onFrameAvailable(ReverseVideoInput input, long presentationTime, FrameBuffer frame);

    void onFrameRendered(ReverseVideoInput input);

    void release();
}
