package app.livingroom;

/** Holds the viewport tracker the channel feed's parts share. */
public final class ChannelViewportController {
    public final VideoViewportTracker viewportTracker = new VideoViewportTracker();

    public static ChannelViewportController fromInjector(InjectorLike injector) {
        return (ChannelViewportController) Injector.getInstance(9, 32781, injector);
    }
}
