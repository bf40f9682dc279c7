package app.livingroom;

/**
 * Makes the living room context of a playing video (service 25156): where it plays and how the
 * queue bar beside it is laid out, from the video's aspect ratio and whether the player is
 * minimized (the "IsMinimized" extra).
 */
public final class QueueSourceFactory {
    public QueueSourceFactory(InjectorLike injector) {
    }

    public final LiveCommentContext create(RichVideoPlayerParams params, PlayerOrigin origin) {
        LiveCommentContext context = new LiveCommentContext();
        context.origin = origin;
        EventsListFeatures features = new EventsListFeatures();
        features.aspectRatio = params.aspectRatio;
        features.isMinimized = Boolean.TRUE.equals(params.getExtra("IsMinimized"));
        context.features = features;
        return context;
    }
}
