package app.livingroom;

/** Tells the interaction controller's visibility listener when the player's interaction layer shows or hides. */
public final class InteractionVisibilityObserver implements VisibilityListener {
    private final FacecastInteractionController controller;

    public InteractionVisibilityObserver(FacecastInteractionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        InteractionVisibilityListener listener = this.controller.visibilityListener;
        if (listener != null) {
            if (visible) {
                listener.onShowing();
            } else {
                listener.onHiding();
            }
        }
    }
}
