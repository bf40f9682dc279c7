package app.livingroom;

/** The funnel the comment bottom sheet's taps are logged in (binding 9866). */
public final class CommentAnalytics {
    public final FunnelLogger logger = new FunnelLogger();

    public CommentAnalytics(InjectorLike injector) {
    }
}
