/*
 * Clears the preview's showHint flag when the tooltip is dismissed, so later layouts stop
 * reshowing it.
 */
package app.livingroom;

public final class HintDismissListener implements HintDismissCallback {
    public final VideoEditPreviewView previewView;

    public HintDismissListener(VideoEditPreviewView videoEditPreviewView) {
        this.previewView = videoEditPreviewView;
    }

    @Override
    public final void onHintDismissed() {
        this.previewView.showHint = false;
    }
}
