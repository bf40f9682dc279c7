/*
 * Stores each caption text it receives into the controller's caption field, replacing the previous
 * value, null included.
 */
package app.livingroom;

public final class CaptionChangeListener implements TextListener {
    public final CaptionController2 captionController;
    public CaptionChangeListener(CaptionController2 captionController) { this.captionController = captionController; }
    @Override
    public final void onCaptionChanged(String text) {
        captionController.caption = text;
    }
}
