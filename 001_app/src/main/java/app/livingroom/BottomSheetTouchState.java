package app.livingroom;

/** The touch state of the bottom sheet: the touch in progress on it, null when there is none. */
public final class BottomSheetTouchState {
    public BottomSheetTouch touch;
}
