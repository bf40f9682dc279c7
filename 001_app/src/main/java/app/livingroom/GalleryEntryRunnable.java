package app.livingroom;

/** Posted when the gallery was entered with text: the text and its style are saved to the model's editing data. */
public final class GalleryEntryRunnable implements Runnable {
    public final TextModeController controller;

    public GalleryEntryRunnable(TextModeController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        TextModeController.saveEditingData(this.controller, false);
    }
}
