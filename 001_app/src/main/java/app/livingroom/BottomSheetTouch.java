package app.livingroom;

/** A touch on the bottom sheet and the pointer making it. */
public final class BottomSheetTouch {
    public final TouchPointer pointer = new TouchPointer();
}
