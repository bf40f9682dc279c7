package app.livingroom;

/** Toggles the viewer's like of a post through the mutation client found in its context. */
public final class TogglePostLikeHelper {
    public final InjectorLike context;

    public TogglePostLikeHelper(InjectorLike context) {
        this.context = context;
    }
}
