package app.livingroom;

/** The text style picker's controller, as its adapter reaches it. */
public final class StylePickerControllerRef {
    public final RichTextStylePickerHScrollController controller;

    public StylePickerControllerRef(RichTextStylePickerHScrollController controller) {
        this.controller = controller;
    }
}
