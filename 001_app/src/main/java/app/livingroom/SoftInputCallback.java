package app.livingroom;

/**
 * Keeps the text editor's panel on top of the soft keyboard: an opened keyboard lifts the panel to
 * its height, and a closed one gives back the offset the editor started with.
 */
public final class SoftInputCallback implements SoftInputListener {
    public final TextModeController controller;

    public SoftInputCallback(TextModeController controller) {
        this.controller = controller;
    }

    @Override
    public void onKeyboardHeightChanged(int height) {
        this.controller.bottomOffset = Math.max(height, this.controller.minBottomOffset);
        if (height > 0) {
            TextModeController.showTextEditor(this.controller, this.controller.bottomOffset);
        }
    }
}
