package app.livingroom;

/** A failed post delete on the page surface: toasted and reported. */
public final class DeleteFailureHandlerA extends ServiceFailureHandler {
    public final PageSurfaceFragment fragment;
    public final DeleteTarget target;

    public DeleteFailureHandlerA(PageSurfaceFragment fragment, DeleteTarget target) {
        this.fragment = fragment;
        this.target = target;
    }
}
