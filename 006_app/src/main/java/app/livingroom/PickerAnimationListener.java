/*
 * Drives two picker animations from springs. The overshoot spring fades the view-all overlay: the
 * overlay is shown as soon as the spring heads to 1 and hidden once it rests at 0. The offset
 * spring moves the child views and then settles the dock position. Updates from any other spring
 * are ignored.
 */
package app.livingroom;

import android.view.View;

public final class PickerAnimationListener extends AnimationCallbackBase {
    public final MediaPickerPreviewView pickerView;

    public PickerAnimationListener(MediaPickerPreviewView mediaPickerPreviewView) {
        this.pickerView = mediaPickerPreviewView;
    }

    @Override
    public final void onSpringActivate(Spring spring) {
        // Showing the overlay when the spring activates lets the fade-in be seen from the start;
        // its alpha then follows the spring value in onSpringUpdate.
        if (spring == this.pickerView.mAnimationWithOvershootSpring && spring.endValue == 1.0d) {
            this.pickerView.mViewAllImages.contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onSpringAtRest(Spring spring) {
        // Hiding the overlay only once the spring is at rest lets the fade-out finish first.
        if (spring == this.pickerView.mAnimationWithOvershootSpring && spring.endValue == 0.0d) {
            this.pickerView.mViewAllImages.contentView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSpringUpdate(Spring spring) {
        if (spring == this.pickerView.mAnimationWithOvershootSpring) {
            this.pickerView.mViewAllImages.contentView.setAlpha((float) spring.getCurrentValue());
        } else if (spring == this.pickerView.mOffsetSpring) {
            MediaPickerPreviewView.setChildViewTranslationY(this.pickerView, (int) spring.getCurrentValue());
            MediaPickerPreviewView.settleDockPosition(this.pickerView);
        }
    }
}
