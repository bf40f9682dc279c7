package app.livingroom;

/**
 * Picker callbacks for the swipeable preview; it keeps its controller.
 */
public final class SwipeablePreviewListener extends MediaPickerEventDispatcher {
    public final SwipeablePreviewController previewController;

    public SwipeablePreviewListener(SwipeablePreviewController previewController2) {
        this.previewController = previewController2;
    }
}
