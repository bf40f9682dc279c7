/*
 * Every callback here, including onEvent outside the RenderListener overrides, has an empty body,
 * so input, state and frame notifications change nothing.
 */
package app.livingroom;

/**
 * RenderListener that ignores every event.
 */
public final class NoOpCallback4 implements RenderListener {
    public final void onEvent(Object obj) {
    }

    @Override
    public final void onInputChanged(VideoInput source) {
    }

    @Override
    public final void onStateChanged(RenderState state, VideoInput source) {
    }

    @Override
    public final void onFrameEvent(GlContext2 glContext, int event) {
    }
}
