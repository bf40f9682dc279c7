package app.livingroom;

/**
 * Picker callbacks that keep the given listener.
 */
public final class InspirationPreviewListener extends MediaPickerEventDispatcher {
    public final EmojiController listener;

    public InspirationPreviewListener(EmojiController listener2) {
        this.listener = listener2;
    }
}
