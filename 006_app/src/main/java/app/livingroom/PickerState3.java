/*
 * RecyclerScrollController subclass that adds nothing; PhotoPickerController2 passes one as the
 * picker's event handler.
 */
package app.livingroom;

public final class PickerState3 extends RecyclerScrollController {
}
