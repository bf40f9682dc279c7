package app.livingroom;

/**
 * The comment counts of the feedbacks a comments screen shows, asked for by the screen's services
 * when they are made; one for each scope that asks.
 */
public final class CommentCountProvider {
    /** Whether comments still ask for the old can_viewer_like field. */
    public boolean useDeprecatedCanViewerLike;

    private CommentCountProvider() {
    }

    public static CommentCountProvider create(InjectorLike injector) {
        return new CommentCountProvider();
    }

    public static CommentCountProvider get(InjectorLike injector) {
        return create(injector);
    }

    public final boolean isEnabled() {
        return this.useDeprecatedCanViewerLike;
    }
}
