/*
 * Toggles mute when the audio button is clicked. It flips the preview's flag, updates the player
 * and button, and counts one edit on the controller. It then replaces the controller's creative
 * editing data with a copy whose mute flag matches, and announces the result.
 */
package app.livingroom;

import android.view.View;

import com.facebook.video.creativeediting.VideoEditGalleryFragmentController$State;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

public final class MuteClickListener implements View.OnClickListener {
    public final VideoEditPreviewView previewView;

    public MuteClickListener(VideoEditPreviewView videoEditPreviewView) {
        this.previewView = videoEditPreviewView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.previewView.videoMuted = !this.previewView.videoMuted;
        VideoEditPreviewView.updateMuteUi(this.previewView);
        EditListener editListener = this.previewView.mListener;
        boolean muted = this.previewView.videoMuted;
        VideoEditGalleryController controller = editListener.controller;
        controller.editCounter.count++;
        VideoEditGalleryFragmentController$State state = controller.state;
        VideoCreativeEditingData creativeEditingData = state.creativeEditingData;
        // The builder is seeded with the current data, so every other edit field carries over into
        // the rebuilt object unchanged.
        VideoCreativeEditingDataBuilder builder = new VideoCreativeEditingDataBuilder(creativeEditingData);
        builder.isMuted = muted;
        state.creativeEditingData = builder.build();
        AccessibilityAnnouncer.announce(view, this.previewView.videoMuted ? this.previewView.getResources().getString(2131832467) : this.previewView.getResources().getString(2131832468));
    }
}
