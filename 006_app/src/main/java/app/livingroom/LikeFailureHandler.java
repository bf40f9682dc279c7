package app.livingroom;

/** A failed page like or unlike: logged, rolled back, toasted and reported. */
public final class LikeFailureHandler extends ServiceFailureHandler {
    public final LikeController controller;
    public final boolean liked;
    public final String pageId;

    public LikeFailureHandler(LikeController controller, boolean liked, String pageId) {
        this.controller = controller;
        this.liked = liked;
        this.pageId = pageId;
    }
}
