/*
 * Toggles the preview overlay on a player click and tells the controller's editing controls to
 * show or hide to match.
 */
package app.livingroom;

import android.view.View;

public final class PreviewControlsToggleListener implements View.OnClickListener {
    public final VideoEditPreviewView previewView;

    public PreviewControlsToggleListener(VideoEditPreviewView videoEditPreviewView) {
        this.previewView = videoEditPreviewView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoEditPreviewView videoEditPreviewView = this.previewView;
        boolean shown = false;
        if (!videoEditPreviewView.overlayShown) {
            shown = true;
        }
        videoEditPreviewView.overlayShown = shown;
        // Only the show path touches the overlay icon; hiding leaves it as is until resetPlayback
        // sets it invisible.
        if (shown) {
            videoEditPreviewView.overlayIcon.setVisibility(View.VISIBLE);
        }
        this.previewView.mListener.controller.editingControls.setControlsVisible(this.previewView.overlayShown);
    }
}
