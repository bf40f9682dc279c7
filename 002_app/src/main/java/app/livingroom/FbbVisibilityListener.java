package app.livingroom;

/** Updates the commentating button whenever what it depends on shows or hides. */
public final class FbbVisibilityListener implements VisibilityListener {
    public final CommentatingFbbController controller;

    public FbbVisibilityListener(CommentatingFbbController controller) {
        this.controller = controller;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        CommentatingFbbController.updateVisibility(this.controller);
    }
}
