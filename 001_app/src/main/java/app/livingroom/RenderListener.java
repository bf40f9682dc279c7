package app.livingroom;

/**
 * Told by a video input when it changes, when its render state changes and of frame events on
 * its GL context.
 */
public interface RenderListener {
    void onInputChanged(VideoInput source);

    void onStateChanged(RenderState state, VideoInput source);

    void onFrameEvent(GlContext2 glContext, int event);
}
