package app.livingroom;

/** The live ticker changed: the interaction controller refreshes the page it shows. */
public final class TickerObserver {
    public final FacecastInteractionController controller;

    public TickerObserver(FacecastInteractionController controller) {
        this.controller = controller;
    }

    public final void onTickerChanged() {
        FacecastInteractionController.updatePageTransition(this.controller, this.controller.currentPageIndex, this.controller.currentPageIndex, 0.0f);
    }
}
