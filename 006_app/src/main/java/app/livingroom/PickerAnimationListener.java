package app.livingroom;

import android.view.View;

/**
 * Drives the picker's preview panel and its dock from two springs.
 */
public final class PickerAnimationListener extends AnimationCallbackBase {
    public final MediaPickerPreviewView pickerView;

    public PickerAnimationListener(MediaPickerPreviewView mediaPickerPreviewView) {
        this.pickerView = mediaPickerPreviewView;
    }

    public final void onTransitionShown(AnimationSpring spring) {
        // The panel is shown only when the mode spring heads to 1, and hidden only when it heads
        // to 0.
        if (spring == this.pickerView.modeSpring && spring.endValue == 1.0d) {
            this.pickerView.panel.PreviewPanel.setVisibility(View.VISIBLE);
        }
    }

    public final void onTransitionHidden(AnimationSpring spring) {
        if (spring == this.pickerView.modeSpring && spring.endValue == 0.0d) {
            this.pickerView.panel.PreviewPanel.setVisibility(8);
        }
    }

    @Override
    public final void onTransitionProgress(AnimationSpring spring) {
        if (spring == this.pickerView.modeSpring) {
            // Alpha follows the mode spring directly, so the spring is expected to stay within
            // 0..1.
            this.pickerView.panel.PreviewPanel.setAlpha((float) spring.getCurrentValue());
        } else if (spring == this.pickerView.dockSpring) {
            // The dock spring's value is truncated to whole pixels before it is applied.
            MediaPickerPreviewView.setChildViewTranslationY(this.pickerView, (int) spring.getCurrentValue());
            MediaPickerPreviewView.snapDockToMax(this.pickerView);
        }
    }
}
