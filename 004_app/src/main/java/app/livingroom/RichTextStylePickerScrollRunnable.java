/*
 * When run, fetches the composer's model editor using RichTextStylePickerHScrollController.LOGGER
 * as the key, sets flag eight to false and notifies listeners of the change.
 */
package app.livingroom;

public final class RichTextStylePickerScrollRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.composer.text.stylepicker.RichTextStylePickerHScrollController$11";
    public final ComposerHost2 host;

    public RichTextStylePickerScrollRunnable(ComposerHost2 composerHost2) {
        this.host = composerHost2;
    }

    @Override
    public final void run() {
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) this.host).getEditorProvider().get(RichTextStylePickerHScrollController.LOGGER);
        // notifyDataChanged must follow the setter for listeners to see the new flag value.
        composerModelEditor.setFlagEight(false);
        ((DataChangeNotifier) composerModelEditor).notifyDataChanged();
    }
}
