package app.livingroom;

/** The frame processor the injector makes from what it is given. */
public final class FrameProcessor {
    public final InjectorContext injector;

    public FrameProcessor(InjectorContext injector) {
        this.injector = injector;
    }
}
