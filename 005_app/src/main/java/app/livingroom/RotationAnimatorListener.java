/*
 * Listens to the player's rotation animation. It hides the audio button while the animation runs.
 * When it ends, it restores the button, turns the rotating icon to the same angle and stores the
 * angle in the controller's creative editing data. Cancel and repeat are ignored.
 */
package app.livingroom;

import android.animation.Animator;

import android.view.View;
import com.facebook.video.creativeediting.VideoEditGalleryFragmentController$State;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

public final class RotationAnimatorListener implements Animator.AnimatorListener {
    public final VideoEditPreviewView previewView;

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    public RotationAnimatorListener(VideoEditPreviewView videoEditPreviewView) {
        this.previewView = videoEditPreviewView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.previewView.audioButtonLayout.setVisibility(View.GONE);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.previewView.audioButtonLayout.setVisibility(View.VISIBLE);
        this.previewView.rotatingIcon.setRotation(this.previewView.rot);
        EditListener editListener = this.previewView.mListener;
        // For rot between -359 and 0 this yields 0..359, e.g. -90 becomes 270 and -270 becomes 90.
        // rot is read at animation end, and animateRotation updates it at once, so a rotation
        // started meanwhile determines what is stored.
        int rotationDegrees = (this.previewView.rot + 360) % 360;
        VideoEditGalleryFragmentController$State state = editListener.controller.state;
        VideoCreativeEditingData creativeEditingData = state.creativeEditingData;
        VideoCreativeEditingDataBuilder builder = new VideoCreativeEditingDataBuilder(creativeEditingData);
        builder.rotationDegrees = rotationDegrees;
        state.creativeEditingData = builder.build();
    }
}
