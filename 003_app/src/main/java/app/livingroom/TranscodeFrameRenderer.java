package app.livingroom;

/** Draws the decoded frames of a video being transcoded onto the encoder's input surface. */
public final class TranscodeFrameRenderer {
    public final InjectorContext injector;

    public TranscodeFrameRenderer(InjectorContext injector) {
        this.injector = injector;
    }
}
