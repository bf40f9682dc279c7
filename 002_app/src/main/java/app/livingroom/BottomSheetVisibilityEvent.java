package app.livingroom;

/**
 * Posted on the app bus when the live video's bonus bottom sheet shows or hides.
 */
public final class BottomSheetVisibilityEvent implements Event {
    public final boolean isVisible;

    public BottomSheetVisibilityEvent(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
