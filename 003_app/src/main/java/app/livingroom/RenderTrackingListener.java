package app.livingroom;

/** Keeps what the video inputs last told: the input, its render state and the last frame event. */
public final class RenderTrackingListener implements RenderListener {
    public final InjectorContext injector;
    public volatile VideoInput lastInput;
    public volatile RenderState lastState;
    public volatile int lastFrameEvent;

    public RenderTrackingListener(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void onInputChanged(VideoInput source) {
        this.lastInput = source;
    }

    @Override
    public void onStateChanged(RenderState state, VideoInput source) {
        this.lastState = state;
        this.lastInput = source;
    }

    @Override
    public void onFrameEvent(GlContext2 glContext, int event) {
        this.lastFrameEvent = event;
    }
}
