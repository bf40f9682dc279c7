/*
 * Tags marker 11927592 with a set of keyboard-open event names and a "source" annotation.
 * Selecting existing text picks the extended set, and tapping the text picks the plain one.
 */
package app.livingroom;

/**
 * Sets the keyboard-open marker events for the text sticker editor, by how the editor was opened.
 */
public final class SimpleMetricDelegate extends TextEditCallbacks {
    public final TextStickerView view;

    public SimpleMetricDelegate(TextStickerView view) {
        this.view = view;
    }

    /**
     * Both calls fetch the Analytics service again from the view's injection context. The event
     * names are set before the source is annotated.
     */
    @Override
    public final void logExistingTextSelected() {
        ((Analytics) ServiceLocator.getService(8, 18126, this.view.injectionContext)).getMarker().setEventNames(11927592, AnalyticsEventNames.keyboardOpenExtendedEvents);
        ((Analytics) ServiceLocator.getService(8, 18126, this.view.injectionContext)).getMarker().annotate(11927592, "source", "existing_text_selected");
    }

    @Override
    public final void logTappyText() {
        ((Analytics) ServiceLocator.getService(8, 18126, this.view.injectionContext)).getMarker().setEventNames(11927592, AnalyticsEventNames.keyboardOpenEvents);
        ((Analytics) ServiceLocator.getService(8, 18126, this.view.injectionContext)).getMarker().annotate(11927592, "source", "tappy_text");
    }
}
