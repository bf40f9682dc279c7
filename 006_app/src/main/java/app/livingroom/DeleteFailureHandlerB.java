package app.livingroom;

/** A failed post delete in the page's posts: toasted and reported. */
public final class DeleteFailureHandlerB extends ServiceFailureHandler {
    public final PagePostsFragment fragment;
    public final DeleteTarget target;

    public DeleteFailureHandlerB(PagePostsFragment fragment, DeleteTarget target) {
        this.fragment = fragment;
        this.target = target;
    }
}
